/*
 * Sets the configVM and manager fields of a HardevbaniConfigViewModel from the scope it is given,
 * with one getInstance lookup per field, after the object has been constructed.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniConfigVM;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniConfigViewModel$$MemberInjector implements MemberInjector<HardevbaniConfigViewModel> {
  @Override public void inject(HardevbaniConfigViewModel target, Scope scope) {
    target.configVM = scope.getInstance(HardevBaniConfigVM.class);
    target.manager = scope.getInstance(BaseConfiguration.class);
  }
}
