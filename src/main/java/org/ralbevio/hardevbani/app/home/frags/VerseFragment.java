/*
 * A verse list that loads its inherited bookId and languageId through the view model into
 * showVerses; it overrides neither forced refresh nor keepVerses, and a favourite click is only
 * logged while SHOW_LOG is set.
 */
package org.ralbevio.hardevbani.app.home.frags;

import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;

/**
 * The verses of the book and language in Home's intent.
 */
public class VerseFragment extends DefaultVerseFrag {

    private static final String CLS_TAG = VerseFragment.class.getSimpleName();

    @Override
    public void getListOfVerses() {
        showVerses(hardevbaniVerseViewModel.getVerse(bookId, languageId));
    }

    @Override
    public void trackFavClickItems(String versesNumber, boolean isFav) {
        LoggingUtil.d(Const.LOG_TAG, CLS_TAG + ": verse " + versesNumber + " favourite " + isFav);
    }
}
