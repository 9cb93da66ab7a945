/*
 * Binds verse_detail_toolbar into VerseDetail.toolbar and throws if it is missing or not a
 * Toolbar; unbind clears the field and throws on a second call.
 */
package org.ralbevio.hardevbani.app.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ralbevio.hardevbani.app.R;

public class VerseDetail_ViewBinding implements Unbinder {
  private VerseDetail target;

  @UiThread
  public VerseDetail_ViewBinding(VerseDetail target, View source) {
    this.target = target;

    // ButterKnife.bind in VerseDetail.onCreate constructs this binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.verse_detail_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VerseDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
