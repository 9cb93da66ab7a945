/*
 * Sets the two injected fields of HardevBaniVerseVM from a Toothpick scope: the REST adapter
 * service by type, and the database manager under the name that the class's @Named field expects.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import org.ralbevio.db.lib.api.SnmDbManager;
import org.zalberix.hardevbani.lib.HardevbaniAdapterService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevBaniVerseVM$$MemberInjector implements MemberInjector<org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM> {

  @Override public void inject(org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM target, Scope scope) {
    target.restAdapterService = scope.getInstance(HardevbaniAdapterService.class);
    target.manager = scope.getInstance(SnmDbManager.class, "storage-hardevbani-bind");
  }
}
