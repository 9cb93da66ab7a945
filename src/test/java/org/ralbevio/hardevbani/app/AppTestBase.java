package org.ralbevio.hardevbani.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.ralbevio.hardevbani.app.base.SNMHardevbaniApp;
import org.ralbevio.hardevbani.app.home.Home;
import org.ralbevio.hardevbani.app.home.NewHome;
import org.ralbevio.hardevbani.server.HardevbaniRestServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.network.response.dto.books.Books;
import org.zalberix.hardevbani.lib.util.RealmSetupUtil;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Runs each test in the app that Robolectric creates from the manifest, with the REST server
 * stand-in on this machine as its server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected HardevbaniRestServer server;

    @Before
    public void startServer() throws Exception {
        server = new HardevbaniRestServer();
        // The address that start returns becomes the API URL, so the app's calls reach this server
        // instead of the default on port 8080.
        System.setProperty("hardevbani.api.url", server.start(0).toString());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("hardevbani.api.url");
        // Toothpick.reset drops every scope, so root-scoped singletons such as the buses carry no
        // subscribers or state into the next test.
        Toothpick.reset();
    }

    protected static Scope appScope() {
        return SNMHardevbaniApp.getInstance().getInjectionScope();
    }

    protected BookDAO serverBook() {
        // Converts the first entry of the server's books array to Books and wraps it in a BookDAO,
        // so the book given to NewHome matches what the server serves.
        return new BookDAO(new Gson().fromJson(server.getData().getAsJsonArray("books").get(0), Books.class));
    }

    protected NewHome startNewHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(NewHome.EXTRA_BOOK, serverBook());
        return Robolectric.buildActivity(NewHome.class, intent).setup().get();
    }

    protected Home startHome(String languageId) {
        return homeController(languageId).setup().get();
    }

    protected static ActivityController<Home> homeController(String languageId) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("bookId", "book-1")
                .putExtra("languageId", languageId)
                .putExtra("languageName", "Hindi");
        return Robolectric.buildActivity(Home.class, intent);
    }

    /** True when nothing on this thread still holds the app's store open. */
    protected static boolean storeReleased() {
        // Realm counts the instances open on a thread. This close sets isClosed only when the
        // count drops to zero, so any other instance still open on this thread leaves it false.
        Realm realm = Realm.getInstance(RealmSetupUtil.getHardevbaniRealmConfig(SNMHardevbaniApp.getInstance()));
        realm.close();
        return realm.isClosed();
    }

    protected static <T extends Fragment> T frag(AppCompatActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test instead of returning null when no attached fragment has that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.verse_recycleview);
    }

    protected static int count(Fragment fragment) {
        return list(fragment).getAdapter().getItemCount();
    }

    protected static View row(Fragment fragment, String verseNumber) {
        RecyclerView recycler = list(fragment);
        // Only rows the RecyclerView has laid out are its children, so a verse that is not laid
        // out also gives null.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (verseNumber.equals(text(row, R.id.verse_number))) {
                return row;
            }
        }
        return null;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected void addServerVerse(String languageId, String number) {
        // deepCopy keeps the new language and number from changing the first verse the copy was
        // made from.
        JsonObject verse = server.getData().getAsJsonArray("verses").get(0).getAsJsonObject().deepCopy();
        verse.addProperty("languageId", languageId);
        verse.addProperty("verseNumber", number);
        server.getData().getAsJsonArray("verses").add(verse);
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Each pass idles the main looper first, so results posted from network threads run before
        // the check; the 10 ms sleep gives those threads time to post.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 10 s");
    }
}
