/*
 * Injects a LaunchActivity by first running the HardevBaniBaseActivity injector for inherited
 * fields and then setting the configuration and book view models from the same scope.
 */
package org.ralbevio.hardevbani.app.launch;

import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity;
import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity$$MemberInjector;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniBookViewModel;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LaunchActivity$$MemberInjector implements MemberInjector<LaunchActivity> {
  private MemberInjector<HardevBaniBaseActivity> superMemberInjector = new HardevBaniBaseActivity$$MemberInjector();

  @Override public void inject(LaunchActivity target, Scope scope) {
    // Without this call the inherited injected fields would stay unset.
    superMemberInjector.inject(target, scope);
    target.configViewModel = scope.getInstance(HardevbaniConfigViewModel.class);
    target.bookViewModel = scope.getInstance(HardevbaniBookViewModel.class);
  }
}
