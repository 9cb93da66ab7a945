/*
 * Binds five views of a NewHome layout into the target's fields on the UI thread, and unbind
 * clears them again. findRequiredViewAsType throws if an id is not found under source or the view
 * has another type, naming the field in the message.
 */
package org.ralbevio.hardevbani.app.home;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ralbevio.hardevbani.app.R;

public class NewHome_ViewBinding implements Unbinder {
  private NewHome target;

  @UiThread
  public NewHome_ViewBinding(NewHome target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.newhome_toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.newhome_drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.newhome_nav_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.language_pager, "field 'viewPager'", ViewPager.class);
    target.languageTab = Utils.findRequiredViewAsType(source, R.id.language_tabs, "field 'languageTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NewHome target = this.target;
    // unbind works only once: target is set to null just below, so a second call finds null and
    // throws. The fields are cleared afterwards so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
    target.languageTab = null;
  }
}
