/*
 * Inflates the verse page, binds its zoomable text view and sets it to the content of the
 * VersesDAO carried in the host activity's intent.
 */
package org.ralbevio.hardevbani.app.home.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.views.PinchToZoomTV;
import org.ralbevio.lib.core.app_specific.fragment.DefaultSNMFragment;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

/**
 * Shows the content of the verse in the host's intent, in a text that a pinch enlarges.
 */
public class VerseDetailFrag extends DefaultSNMFragment {

    @BindView(R.id.verse_page)
    PinchToZoomTV verseText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.verse_detail_frag, container, false);
        ButterKnife.bind(this, rootView);
        // Read from the activity's intent under verse.detail, not from fragment arguments, so any
        // host must carry a VersesDAO there before this view is created.
        VersesDAO verse = (VersesDAO) getActivity().getIntent().getSerializableExtra("verse.detail");
        verseText.setText(verse.getContent());
        return rootView;
    }
}
