/*
 * Drives LaunchActivity under Robolectric against the REST server that the base class runs, and
 * checks which screen launch opens next. With the server up, NewHome must be started with the
 * server's book as a serializable extra. With the server stopped, a retry dialog must appear and
 * nothing may be started. Once a server listens again on the same port, the dialog's positive
 * button must lead on to NewHome.
 */
package org.ralbevio.hardevbani.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;

import java.net.URL;

import org.junit.Test;
import org.ralbevio.hardevbani.app.home.NewHome;
import org.ralbevio.hardevbani.app.launch.LaunchActivity;
import org.ralbevio.hardevbani.server.HardevbaniRestServer;
import org.robolectric.Robolectric;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;

public class LaunchTest extends AppTestBase {

    @Test
    public void launchOpensNewHomeWithTheServersBook() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = nextStarted(launch);
        assertEquals(NewHome.class.getName(), next.getComponent().getClassName());
        BookDAO book = (BookDAO) next.getSerializableExtra(NewHome.EXTRA_BOOK);
        assertEquals("book-1", book.getBookId());
        assertEquals(2, book.getListOfLanguage().size());
    }

    @Test
    public void withNoServerAndNothingStoredItOffersRetry() throws Exception {
        // The port is read from hardevbani.api.url before the server stops, so the new server can
        // listen where the app still sends its requests.
        int port = new URL(System.getProperty("hardevbani.api.url")).getPort();
        server.stop();
        final LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitUntil(() -> launch.getSupportFragmentManager().findFragmentByTag(LaunchActivity.RETRY_DIALOG_TAG) != null);
        assertNull(shadowOf(launch).getNextStartedActivity());

        server = new HardevbaniRestServer();
        server.start(port);
        DialogFragment dialog = (DialogFragment) launch.getSupportFragmentManager().findFragmentByTag(LaunchActivity.RETRY_DIALOG_TAG);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(NewHome.class.getName(), nextStarted(launch).getComponent().getClassName());
    }

    private static Intent nextStarted(final LaunchActivity launch) throws Exception {
        // This is a one-element array because the lambda can only capture effectively final
        // locals. Robolectric's getNextStartedActivity removes the intent it returns, so the
        // intent has to be kept at the moment the condition turns true.
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        return next[0];
    }
}
