/*
 * Leaves the target unchanged and calls no superclass injector, so no DefaultSNMFragment field is
 * filled.
 */
package org.ralbevio.hardevbani.app.home.frags;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * VerseDetailFrag has no injected fields.
 */
public final class VerseDetailFrag$$MemberInjector implements MemberInjector<VerseDetailFrag> {
  @Override public void inject(VerseDetailFrag target, Scope scope) {
  }
}
