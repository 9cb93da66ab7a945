/*
 * Detail screen for one verse passed in the intent extras: it lays out activity_verse_detail,
 * binds its toolbar with ButterKnife and makes it the action bar with an Up arrow. The
 * serializable extra "verse.detail" supplies the verse whose number goes into the title on each
 * resume. The extra "verse.detail.category" is used both as the screen-view name and as the name
 * for start tracking. The extras bundle must be non-null, or these reads throw.
 */
package org.ralbevio.hardevbani.app.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity;
import org.ralbevio.hardevbani.app.util.analytics.SNMAnalyticsImpl;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

public class VerseDetail extends HardevBaniBaseActivity {

    @BindView(R.id.verse_detail_toolbar)
    Toolbar toolbar;
    private String gaCategory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_detail);
        // Binding must follow setContentView, since the toolbar is looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // gaCategory is read here because the base onStart, which follows onCreate, calls
        // trackStartActivity and needs the value.
        initVerseDetailData();
        // getSupportActionBar returns the toolbar only after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initVerseDetailData() {
        Bundle bundle = getIntent().getExtras();
        gaCategory = bundle.getString("verse.detail.category");
        SNMAnalyticsImpl.trackScreenView(gaCategory);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
         * Initialize verse data to UI
         */
        Bundle bundle = getIntent().getExtras();

        VersesDAO verseData = (VersesDAO) bundle.getSerializable("verse.detail");
        String verseNumberStr = verseData.getVerseNumber();
        String prayerTitle = getResources().getString(R.string.prayer_title);
        // The title is the prayer_title text, a space, then the verse number, e.g. the title text
        // followed by " 5" for verse "5".
        getSupportActionBar().setTitle(prayerTitle + " " + verseNumberStr);
        SNMAnalyticsImpl.trackScreenView(bundle.getString("verse.detail.category"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Only the Up arrow is handled; every other item returns false.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SNMAnalyticsImpl.trackScreenView(null);
    }

    @Override
    protected void trackStartActivity() {
        // A null or empty category falls back to the fixed detail-screen name.
        if(!TextUtils.isEmpty(gaCategory)) {
            SNMAnalyticsImpl.trackStartAct(gaCategory,this);
        } else {
            SNMAnalyticsImpl.trackStartAct("SNM Hardevbani Verse Detail",this);
        }

    }

    @Override
    protected void trackStopActivity() {
        SNMAnalyticsImpl.trackStopAct(null,this);
    }
}
