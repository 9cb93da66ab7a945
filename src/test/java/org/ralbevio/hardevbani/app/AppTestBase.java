package org.ralbevio.hardevbani.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.ralbevio.hardevbani.app.base.SNMHardevbaniApp;
import org.ralbevio.hardevbani.server.HardevbaniRestServer;
import org.robolectric.RobolectricTestRunner;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.network.response.dto.books.Books;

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
        System.setProperty("hardevbani.api.url", server.start(0).toString());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("hardevbani.api.url");
        Toothpick.reset();
    }

    protected static Scope appScope() {
        return SNMHardevbaniApp.getInstance().getInjectionScope();
    }

    protected BookDAO serverBook() {
        return new BookDAO(new Gson().fromJson(server.getData().getAsJsonArray("books").get(0), Books.class));
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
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
