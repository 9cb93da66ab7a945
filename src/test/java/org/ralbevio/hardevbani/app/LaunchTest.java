package org.ralbevio.hardevbani.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.ralbevio.hardevbani.app.home.NewHome;
import org.ralbevio.hardevbani.app.launch.LaunchActivity;
import org.robolectric.Robolectric;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;

public class LaunchTest extends AppTestBase {

    @Test
    public void launchOpensNewHomeWithTheServersBook() throws Exception {
        final LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(NewHome.class.getName(), next[0].getComponent().getClassName());
        BookDAO book = (BookDAO) next[0].getSerializableExtra(NewHome.EXTRA_BOOK);
        assertEquals("book-1", book.getBookId());
        assertEquals(2, book.getListOfLanguage().size());
    }
}
