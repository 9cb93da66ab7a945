package org.ralbevio.hardevbani.app.home.frags;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * HindiLanguageFrag adds no injected fields; DefaultVerseFrag's injector fills the view model.
 */
public final class HindiLanguageFrag$$MemberInjector implements MemberInjector<HindiLanguageFrag> {
  private MemberInjector<DefaultVerseFrag> superMemberInjector = new DefaultVerseFrag$$MemberInjector();

  @Override public void inject(HindiLanguageFrag target, Scope scope) {
    superMemberInjector.inject(target, scope);
  }
}
