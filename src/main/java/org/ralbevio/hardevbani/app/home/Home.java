/*
 * Home screen activity: it lays out activity_home, makes its toolbar the action bar and, on first
 * creation only, adds a VerseFragment to main_fragment_container under the tag "Verse-Frag",
 * passing along the intent extras. The screen-view name is set on resume and cleared on pause. The
 * base class calls trackStartActivity and trackStopActivity from onStart and onStop, so each
 * visible period is reported as one start and one stop.
 */
package org.ralbevio.hardevbani.app.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity;
import org.ralbevio.hardevbani.app.home.frags.VerseFragment;
import org.ralbevio.hardevbani.app.util.analytics.SNMAnalyticsImpl;

public class Home extends HardevBaniBaseActivity {

    private static final String CLS_TAG = Home.class.getSimpleName();

    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setupToolbar(savedInstanceState);
        // After a rotation the fragment manager restores the fragment added the first time.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragment = new VerseFragment();
        // bookId, languageId and languageName for DefaultVerseFrag.
        fragment.setArguments(getIntent().getExtras());
        fragmentTransaction.add(R.id.main_fragment_container, fragment, "Verse-Frag");
        // commit is asynchronous, so the fragment is attached after onCreate returns, not on this
        // line.
        fragmentTransaction.commit();
    }

    private void setupToolbar(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SNMAnalyticsImpl.trackScreenView("SNM Hardebani Home screen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null clears the screen name that onResume set.
        SNMAnalyticsImpl.trackScreenView(null);
    }

    @Override
    protected void trackStartActivity() {
        // Called by the base onStart, so this runs each time the activity becomes visible again,
        // not only once.
        SNMAnalyticsImpl.trackStartAct("SNM Hardebani Home screen",this);
    }

    @Override
    protected void trackStopActivity() {
        SNMAnalyticsImpl.trackStopAct(null,this);
    }


}
