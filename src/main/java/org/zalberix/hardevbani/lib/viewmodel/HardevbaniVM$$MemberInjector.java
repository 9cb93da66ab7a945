/*
 * Sets HardevbaniVM's REST adapter service field by looking the service up by type in a Toothpick
 * scope.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import org.zalberix.hardevbani.lib.HardevbaniAdapterService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniVM$$MemberInjector implements MemberInjector<org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM> {

  @Override public void inject(org.zalberix.hardevbani.lib.viewmodel.HardevbaniVM target, Scope scope) {
    target.restAdapterService = scope.getInstance(HardevbaniAdapterService.class);
  }
}
