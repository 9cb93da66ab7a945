/*
 * Takes the books, configuration and verse view models from the app scope and reads their
 * observables to see how they combine the stored copy with server answers. collect gathers every
 * list an observable emits, so the number of emissions shows whether a read reached the server. A
 * first read emits the stored list and then the server's. A read after server.stop() emits only
 * the stored one. One test points hardevbani.api.url at a MockWebServer instead.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.ralbevio.hardevbani.app.AppTestBase;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.network.response.dao.configuration.ConfigDAO;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

/**
 * The data view models as the app's scope builds them, against the server stand-in and the store.
 */
public class ViewModelTest extends AppTestBase {

    private static <T> List<T> collect(Observable<T> source) throws Exception {
        // subscribeOn(io) keeps the work off the test thread. waitUntil polls until the stream
        // completes or fails, and assertNoErrors turns a failed stream into a failed test.
        final TestObserver<T> observer = source.subscribeOn(Schedulers.io()).test();
        waitUntil(observer::isTerminated);
        observer.assertNoErrors();
        return observer.values();
    }

    @Test
    public void booksComeFromTheServerOnceThenFromTheStore() throws Exception {
        HardevBaniBooksVM booksVM = appScope().getInstance(HardevBaniBooksVM.class);
        List<List<BookDAO>> first = collect(booksVM.getBooksForHardevbani());
        assertEquals(2, first.size());
        // The first emission is the still-empty store and the second is the server's answer.
        assertTrue(first.get(0).isEmpty());
        assertEquals("book-1", first.get(1).get(0).getBookId());

        server.stop();
        // read on this thread, so the check below sees what the read left open
        List<List<BookDAO>> second = booksVM.getBooksForHardevbani().test().values();
        assertTrue(storeReleased());
        // With the server stopped, a single emission comes back, read from the store.
        assertEquals(1, second.size());
        assertEquals("Morning Songs", second.get(0).get(0).getBookValue());
        assertEquals("Roman Hindi", second.get(0).get(0).getListOfLanguage().get(1).getLanguageName());
    }

    @Test
    public void configurationKeepsOnlyTheAppsOwnAndDefaults() throws Exception {
        HardevBaniConfigVM configVM = appScope().getInstance(HardevBaniConfigVM.class);
        List<List<ConfigDAO>> lists = collect(configVM.getConfigForHardevbani());
        List<String> names = new ArrayList<>();
        // The last emission is the server's answer after filtering, and exactly two configs remain
        // in it.
        for (ConfigDAO config : lists.get(lists.size() - 1)) {
            names.add(config.getConfigName());
        }
        assertEquals(2, names.size());
        assertTrue(names.contains("Font size"));
        assertTrue(names.contains("Sharing"));

        // the store keeps what the server's answer gave, no other app's configs
        server.stop();
        List<List<ConfigDAO>> cached = collect(configVM.getConfigForHardevbani());
        // The cached read emits once and holds the same two configs.
        assertEquals(1, cached.size());
        assertEquals(2, cached.get(0).size());
    }

    @Test
    public void aStatusOtherThan200GivesAnEmptyList() throws Exception {
        MockWebServer failing = new MockWebServer();
        // The status is 500 but the data array is not empty. The second emission must still be
        // empty, so the bookId entry is dropped.
        failing.enqueue(new MockResponse().setBody("{\"status\":500,\"data\":[{\"bookId\":\"x\"}]}"));
        failing.start();
        System.setProperty("hardevbani.api.url", failing.url("/").toString());
        try {
            List<List<BookDAO>> lists = collect(appScope().getInstance(HardevBaniBooksVM.class).getBooksForHardevbani());
            assertEquals(2, lists.size());
            assertTrue(lists.get(1).isEmpty());
        } finally {
            failing.shutdown();
        }
    }

    @Test
    public void aForcedRefreshReplacesTheVersesAndKeepsFavourites() throws Exception {
        HardevBaniVerseVM verseVM = appScope().getInstance(HardevBaniVerseVM.class);
        // Index 1 is the server's emission, holding four verses.
        List<VersesDAO> stored = collect(verseVM.getVersesForHardevBani("book-1", "lang-hi")).get(1);
        assertEquals(4, stored.size());
        VersesDAO nine = null;
        for (VersesDAO verse : stored) {
            if ("9".equals(verse.getVerseNumber())) {
                nine = verse;
            }
        }
        // Verse 9 is marked a favourite in the store before the server data changes.
        verseVM.setFavVerse(nine, true);

        // The first server verse is copied and renumbered "11", so the server now returns five
        // verses.
        JsonObject added = server.getData().getAsJsonArray("verses").get(0).getAsJsonObject().deepCopy();
        added.addProperty("verseNumber", "11");
        server.getData().getAsJsonArray("verses").add(added);
        List<List<VersesDAO>> refreshed = collect(verseVM.forceRefreshVerses("book-1", "lang-hi"));
        // The refresh first emits the four stored verses, then the server's five.
        assertEquals(4, refreshed.get(0).size());
        assertEquals(5, refreshed.get(1).size());

        List<List<VersesDAO>> fromStore = collect(verseVM.getVersesForHardevBani("book-1", "lang-hi"));
        assertEquals(1, fromStore.size());
        assertEquals(5, fromStore.get(0).size());
        for (VersesDAO verse : fromStore.get(0)) {
            // Each stored verse must be a favourite exactly when its number is "9", and the number
            // serves as the assertion message.
            assertEquals(verse.getVerseNumber(), "9".equals(verse.getVerseNumber()), verse.isFav());
        }
    }
}
