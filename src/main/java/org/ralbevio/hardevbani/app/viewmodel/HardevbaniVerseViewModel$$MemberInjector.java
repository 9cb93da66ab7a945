/*
 * Assigns verseVM and manager on a HardevbaniVerseViewModel by asking the given scope for each
 * type, which works because both fields are visible within the package.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevbaniVerseViewModel$$MemberInjector implements MemberInjector<HardevbaniVerseViewModel> {
  @Override public void inject(HardevbaniVerseViewModel target, Scope scope) {
    target.verseVM = scope.getInstance(HardevBaniVerseVM.class);
    target.manager = scope.getInstance(BaseConfiguration.class);
  }
}
