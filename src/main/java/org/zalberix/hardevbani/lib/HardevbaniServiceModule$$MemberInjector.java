/*
 * Does nothing for any target or scope, yet lets the factory treat this type like any other.
 */
package org.zalberix.hardevbani.lib;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * HardevbaniServiceModule has no injected fields.
 */
public final class HardevbaniServiceModule$$MemberInjector implements MemberInjector<HardevbaniServiceModule> {
  @Override public void inject(HardevbaniServiceModule target, Scope scope) {
  }
}
