package org.ralbevio.hardevbani.app.home.frags;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * RomanHindiLanguageFrag adds no injected fields; DefaultVerseFrag's injector fills the view model.
 */
public final class RomanHindiLanguageFrag$$MemberInjector implements MemberInjector<RomanHindiLanguageFrag> {
  private MemberInjector<DefaultVerseFrag> superMemberInjector = new DefaultVerseFrag$$MemberInjector();

  @Override public void inject(RomanHindiLanguageFrag target, Scope scope) {
    superMemberInjector.inject(target, scope);
  }
}
