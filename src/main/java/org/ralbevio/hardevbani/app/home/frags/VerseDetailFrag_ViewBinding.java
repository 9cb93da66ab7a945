/*
 * Binds the detail fragment's verseText field to the zoomable text view with id verse_page, and
 * unbind clears it; a second unbind throws IllegalStateException.
 */
package org.ralbevio.hardevbani.app.home.frags;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.views.PinchToZoomTV;

public class VerseDetailFrag_ViewBinding implements Unbinder {
  private VerseDetailFrag target;

  public VerseDetailFrag_ViewBinding(VerseDetailFrag target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a PinchToZoomTV.
    target.verseText = Utils.findRequiredViewAsType(source, R.id.verse_page, "field 'verseText'", PinchToZoomTV.class);
  }

  @Override
  public void unbind() {
    VerseDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verseText = null;
  }
}
