/*
 * A verse list for its inherited bookId and languageId whose normal load and forced Roman reload
 * both hand the view model's result to showVerses; keepVerses stores loaded verses with
 * setRomanHindiVerses.
 */
package org.ralbevio.hardevbani.app.home.frags;

import java.util.List;

import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

/**
 * The verses of the book's second language.
 */
public class RomanHindiLanguageFrag extends DefaultVerseFrag {

    private static final String CLS_TAG = RomanHindiLanguageFrag.class.getSimpleName();

    @Override
    public void getListOfVerses() {
        showVerses(hardevbaniVerseViewModel.getVerse(bookId, languageId));
    }

    /**
     * Synchronized on this fragment, so overlapping calls run this body one at a time.
     */
    @Override
    public synchronized void forceRefreshRomanHindiVerseList() {
        showVerses(hardevbaniVerseViewModel.forceVerseRefresh(bookId, languageId));
    }

    @Override
    protected void keepVerses(List<VersesDAO> verses) {
        hardevbaniVerseViewModel.setRomanHindiVerses(verses);
    }

    @Override
    public void trackFavClickItems(String versesNumber, boolean isFav) {
        // Logs only while LoggingUtil.SHOW_LOG is set.
        LoggingUtil.d(Const.LOG_TAG, CLS_TAG + ": verse " + versesNumber + " favourite " + isFav);
    }
}
