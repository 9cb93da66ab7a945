/*
 * Fills the fragment's view-model field from the given Toothpick scope, which must happen before
 * setFavInDB saves a favourite.
 */
package org.ralbevio.hardevbani.app.home.frags;

import org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DefaultVerseFrag$$MemberInjector implements MemberInjector<DefaultVerseFrag> {

  @Override public void inject(DefaultVerseFrag target, Scope scope) {
    target.hardevbaniVerseViewModel = scope.getInstance(HardevbaniVerseViewModel.class);
  }
}
