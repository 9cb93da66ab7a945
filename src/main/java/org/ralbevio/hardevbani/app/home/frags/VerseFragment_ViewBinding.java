/*
 * Binds VerseFragment's empty view, list and refresh layout using the same ids as
 * DefaultVerseFrag's binding, failing at once if any required view is missing or mistyped. unbind
 * nulls the three fields and rejects a second call with IllegalStateException.
 */
package org.ralbevio.hardevbani.app.home.frags;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.views.SnmRecyclerView;

public class VerseFragment_ViewBinding implements Unbinder {
  private VerseFragment target;

  public VerseFragment_ViewBinding(VerseFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so the empty view gets no type check.
    target.emptyView = Utils.findRequiredView(source, R.id.no_verse_view, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.verse_recycleview, "field 'recyclerView'", SnmRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.verse_swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VerseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
