/*
 * A verse list for the bookId and languageId it inherits: the normal load and the forced reload
 * both pass their view-model result to showVerses, and keepVerses stores loaded verses in the view
 * model's Hindi slot.
 */
package org.ralbevio.hardevbani.app.home.frags;

import java.util.List;

import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

/**
 * The verses of the book's first language.
 */
public class HindiLanguageFrag extends DefaultVerseFrag {

    private static final String CLS_TAG = HindiLanguageFrag.class.getSimpleName();

    @Override
    public void getListOfVerses() {
        showVerses(hardevbaniVerseViewModel.getVerse(bookId, languageId));
    }

    @Override
    public synchronized void forceRefreshHindiVerseList() {
        showVerses(hardevbaniVerseViewModel.forceVerseRefresh(bookId, languageId));
    }

    @Override
    protected void keepVerses(List<VersesDAO> verses) {
        hardevbaniVerseViewModel.setHindiVersesDAOs(verses);
    }

    @Override
    public void trackFavClickItems(String versesNumber, boolean isFav) {
        // Only logs, and only while LoggingUtil.SHOW_LOG is set.
        LoggingUtil.d(Const.LOG_TAG, CLS_TAG + ": verse " + versesNumber + " favourite " + isFav);
    }
}
