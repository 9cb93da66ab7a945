/*
 * Injects a NewHome in two steps: the HardevBaniBaseActivity injector fills the inherited fields
 * first, then this one sets eventBus and configViewModel from the same scope.
 */
package org.ralbevio.hardevbani.app.home;

import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity;
import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity$$MemberInjector;
import org.ralbevio.hardevbani.app.util.eventbus.SNMHardevbaniBus;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewHome$$MemberInjector implements MemberInjector<NewHome> {
  private MemberInjector<HardevBaniBaseActivity> superMemberInjector = new HardevBaniBaseActivity$$MemberInjector();

  @Override public void inject(NewHome target, Scope scope) {
    // Without this call the inherited injected fields would stay null.
    superMemberInjector.inject(target, scope);
    target.eventBus = scope.getInstance(SNMHardevbaniBus.class);
    target.configViewModel = scope.getInstance(HardevbaniConfigViewModel.class);
  }
}
