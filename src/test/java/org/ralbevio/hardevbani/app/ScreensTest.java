/*
 * Builds each screen under Robolectric (NewHome, Home for a language id, and VerseDetail from the
 * intent a row starts) and checks what the user sees and touches. Lists fill only after loads that
 * can finish after setup() returns, so every check polls with waitUntil instead of reading once.
 * Tests change the server's data with addServerVerse and reach the view models through appScope.
 * This lets them check that server refreshes and favourite saves land in the stored data, not just
 * on screen.
 */
package org.ralbevio.hardevbani.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.ralbevio.hardevbani.app.home.Home;
import org.ralbevio.hardevbani.app.home.NewHome;
import org.ralbevio.hardevbani.app.home.VerseDetail;
import org.ralbevio.hardevbani.app.home.frags.DefaultVerseFrag;
import org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag;
import org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag;
import org.ralbevio.hardevbani.app.views.PinchToZoomTV;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM;

/**
 * Jobs 2 to 6, each from the screen's own intent.
 */
public class ScreensTest extends AppTestBase {

    @Test
    public void newHomeHasATabPerLanguageEachListingItsVerses() throws Exception {
        NewHome home = startNewHome();
        TabLayout tabs = home.findViewById(R.id.language_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Hindi", tabs.getTabAt(0).getText());
        assertEquals("Roman Hindi", tabs.getTabAt(1).getText());
        final HindiLanguageFrag hindi = frag(home, HindiLanguageFrag.class);
        final RomanHindiLanguageFrag roman = frag(home, RomanHindiLanguageFrag.class);
        // These are the counts expected from the server's data for each language: four Hindi
        // verses and three Roman Hindi ones.
        waitUntil(() -> count(hindi) == 4 && count(roman) == 3);
        // The Roman Hindi fragment gets its language from its arguments bundle under "languageId".
        assertEquals("lang-rh", roman.getArguments().getString("languageId"));
    }

    @Test
    public void theListIsSortedByNumberTitledAndCapitalised() throws Exception {
        ActivityController<Home> controller = homeController("lang-hi").setup();
        final DefaultVerseFrag frag = frag(controller.get(), DefaultVerseFrag.class);
        // This waits for the laid-out children as well as the count, because getChildAt below
        // reads only rows the RecyclerView has actually bound.
        waitUntil(() -> count(frag) == 4 && list(frag).getChildCount() == 4);
        RecyclerView recycler = list(frag);
        // The expected order is numeric: "10" comes after "9", whereas a string sort would put
        // "10" before "2".
        String[] numbers = {"1", "2", "9", "10"};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], text(recycler.getChildAt(i), R.id.verse_number));
            assertEquals("Verse " + numbers[i], text(recycler.getChildAt(i), R.id.verse_name));
        }
        assertEquals("The River Wakes Before The Sun", text(recycler.getChildAt(0), R.id.verse_subline));

        // a rotation restores the one list rather than adding a second
        controller.recreate();
        // Exactly one fragment after recreate means the activity must not add a second
        // DefaultVerseFrag when it is restored from saved state.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        final DefaultVerseFrag restored = frag(controller.get(), DefaultVerseFrag.class);
        waitUntil(() -> count(restored) == 4);
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndASwipeReloads() throws Exception {
        final DefaultVerseFrag frag = frag(startHome("lang-new"), DefaultVerseFrag.class);
        final View empty = frag.getView().findViewById(R.id.no_verse_view);
        final SwipeRefreshLayout swipe = frag.getView().findViewById(R.id.verse_swiperefresh);
        // It also waits for the spinner to stop, so visibility is checked only after the load has
        // settled and not mid-refresh.
        waitUntil(() -> !swipe.isRefreshing() && empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(frag).getVisibility());

        addServerVerse("lang-new", "5");
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called as a swipe would. This ties the test
        // to that support-library field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The single verse added on the server now shows, and the empty view must hide again.
        waitUntil(() -> count(frag) == 1 && empty.getVisibility() == View.GONE);
    }

    @Test
    public void searchFiltersByWholeTagFirstElseByText() throws Exception {
        final Home home = startHome("lang-hi");
        final DefaultVerseFrag frag = frag(home, DefaultVerseFrag.class);
        final Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The search item exists only once the toolbar menu has been inflated, so the test waits
        // for that too.
        waitUntil(() -> count(frag) == 4 && toolbar.getMenu().findItem(R.id.action_search) != null);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // verse 9's text has "river" too, but verse 1 has it as a tag
        search.setQuery("river", false);
        // Exactly one row, verse 1, means the tag match was used on its own and not merged with
        // verse 9's text match.
        waitUntil(() -> count(frag) == 1 && row(frag, "1") != null);
        search.setQuery("warm", false);
        waitUntil(() -> count(frag) == 1 && row(frag, "10") != null);
        // An empty query brings back all four rows.
        search.setQuery("", false);
        waitUntil(() -> count(frag) == 4);
    }

    @Test
    public void aRowOpensItsDetailWhereAPinchEnlargesTheText() throws Exception {
        Home home = startHome("lang-hi");
        final DefaultVerseFrag frag = frag(home, DefaultVerseFrag.class);
        waitUntil(() -> row(frag, "9") != null);
        // The click goes to the row's verse_detail view. The intent it starts carries the category
        // "Hindi" under "verse.detail.category".
        row(frag, "9").findViewById(R.id.verse_detail).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VerseDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hindi", intent.getStringExtra("verse.detail.category"));

        // The detail is built from that same intent, so it sees the extras the row passed.
        VerseDetail detail = Robolectric.buildActivity(VerseDetail.class, intent).setup().get();
        assertEquals("Verse 9", detail.getSupportActionBar().getTitle().toString());
        PinchToZoomTV page = detail.findViewById(R.id.verse_page);
        assertEquals("the river carries songs of home", page.getText().toString());
        float before = page.getTextSize();
        // The pinch is traced through fingers: one pointer goes down at x=10, then a second goes
        // down at x=110 (spread 100), then it moves to x=510 (spread 500), so the text size must
        // grow.
        page.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, 0));
        // ACTION_POINTER_DOWN is combined with pointer index 1 shifted by
        // ACTION_POINTER_INDEX_SHIFT, which marks the second pointer as the one going down.
        page.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        page.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, 500));
        assertTrue(page.getTextSize() > before);
    }

    /**
     * Builds an event with count pointers on the line y=10, ids 0 to count-1, with pointer i at x
     * = 10 + i * distance. Down time and event time are both now. Meta and button state, device,
     * edge flags, source and flags are all 0, and the precisions are 1.
     */
    private static MotionEvent fingers(int action, int count, float distance) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 10 + i * distance;
            coords[i].y = 10;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void theStarMarksAFavouriteThatSurvivesAForcedRefresh() throws Exception {
        final HindiLanguageFrag hindi = frag(startNewHome(), HindiLanguageFrag.class);
        waitUntil(() -> row(hindi, "2") != null);
        assertEquals(R.mipmap.fav_unselected_icon, star(row(hindi, "2")));
        row(hindi, "2").findViewById(R.id.verse_fav_icon).performClick();
        // The row is looked up again on each poll because the list may rebind it after the save.
        waitUntil(() -> row(hindi, "2") != null && star(row(hindi, "2")) == R.mipmap.fav_selected_icon);
        // Only the tapped verse changes; verse 1 stays unselected.
        assertEquals(R.mipmap.fav_unselected_icon, star(row(hindi, "1")));

        addServerVerse("lang-hi", "3");
        // The forced refresh brings in a fifth verse, 3. Verse 2 must still be a favourite
        // afterwards, both on screen and in the view model's Hindi list.
        hindi.forceRefreshHindiVerseList();
        waitUntil(() -> count(hindi) == 5 && row(hindi, "3") != null);
        assertEquals(R.mipmap.fav_selected_icon, star(row(hindi, "2")));
        VersesDAO kept = null;
        for (VersesDAO verse : appScope().getInstance(org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel.class).getHindiVersesDAOs()) {
            if ("2".equals(verse.getVerseNumber())) {
                kept = verse;
            }
        }
        assertTrue(kept.isFav());
    }

    @Test
    public void leavingDuringAFavouriteSaveClosesTheDialogAndTheSaveStillLands() throws Exception {
        ActivityController<Home> controller = homeController("lang-hi").setup();
        final DefaultVerseFrag frag = frag(controller.get(), DefaultVerseFrag.class);
        waitUntil(() -> row(frag, "2") != null);
        row(frag, "2").findViewById(R.id.verse_fav_icon).performClick();
        // The tap shows a dialog while the save runs; ShadowDialog.getLatestDialog returns the
        // last dialog shown.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());

        // Destroying the activity must dismiss the dialog, since a dialog still showing over a
        // destroyed activity leaks its window.
        controller.pause().stop().destroy();
        assertFalse(saving.isShowing());
        // The check goes through HardevBaniVerseVM from the app scope, not the destroyed screen,
        // to show that the save still reaches the store.
        final HardevBaniVerseVM verses = appScope().getInstance(HardevBaniVerseVM.class);
        waitUntil(() -> {
            for (VersesDAO verse : verses.getVersesForHardevBani("book-1", "lang-hi").blockingFirst()) {
                if ("2".equals(verse.getVerseNumber())) {
                    return verse.isFav();
                }
            }
            return false;
        });
        // the save's last step runs once the pause is over
        Thread.sleep(300);
        waitUntil(() -> true);
    }

    /**
     * Robolectric's shadow reports the resource the icon's drawable was created from, so selected
     * and unselected stars can be compared by resource id.
     */
    private static int star(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.verse_fav_icon)).getDrawable()).getCreatedFromResId();
    }
}
