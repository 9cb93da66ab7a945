package org.ralbevio.hardevbani.app.home.frags;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * VerseFragment adds no injected fields; DefaultVerseFrag's injector fills the view model.
 */
public final class VerseFragment$$MemberInjector implements MemberInjector<VerseFragment> {
  private MemberInjector<DefaultVerseFrag> superMemberInjector = new DefaultVerseFrag$$MemberInjector();

  @Override public void inject(VerseFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
  }
}
