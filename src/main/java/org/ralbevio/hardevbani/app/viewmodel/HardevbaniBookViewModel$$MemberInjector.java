/*
 * Fills the booksVM and manager fields of a HardevbaniBookViewModel by looking each type up in the
 * given scope; this runs after construction, so the constructor cannot use those fields.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniBooksVM;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniBookViewModel$$MemberInjector implements MemberInjector<HardevbaniBookViewModel> {
  @Override public void inject(HardevbaniBookViewModel target, Scope scope) {
    target.booksVM = scope.getInstance(HardevBaniBooksVM.class);
    target.manager = scope.getInstance(BaseConfiguration.class);
  }
}
