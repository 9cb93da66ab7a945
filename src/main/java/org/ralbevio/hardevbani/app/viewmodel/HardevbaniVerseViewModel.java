/*
 * Forwards verse requests and favourite changes to an injected HardevBaniVerseVM, passing book and
 * language ids through unchanged, and keeps two verse lists, one Hindi and one Roman Hindi, that
 * callers store and fetch themselves.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM;

@Singleton
public class HardevbaniVerseViewModel  {

    HardevBaniVerseVM verseVM;

    /**
     * Both lists are null until their setters are called; the getters return whatever reference
     * was stored.
     */
    private List<VersesDAO> hindiVersesDAOs;
    private List<VersesDAO> romanHindiDaos;



    protected BaseConfiguration manager;

    public  Observable<List<VersesDAO>> getVerse(String bookId, String languageId){
        return verseVM.getVersesForHardevBani(bookId,languageId);
    }

    /**
     * Passes both ids straight to verseVM, as getVerse does.
     */
    public Observable<List<VersesDAO>> forceVerseRefresh(String bookId,String languageId){
        return verseVM.forceRefreshVerses(bookId,languageId);
    }

    public List<VersesDAO> getHindiVersesDAOs() {
        return hindiVersesDAOs;
    }

    public void setHindiVersesDAOs(List<VersesDAO> hindiVersesDAOs) {
        this.hindiVersesDAOs = hindiVersesDAOs;
    }

    public List<VersesDAO> getRomanHindiVerses() {
        return romanHindiDaos;
    }

    public void setRomanHindiVerses(List<VersesDAO> versesDAOs) {
        this.romanHindiDaos = versesDAOs;
    }

    /**
     * Nothing is returned, so callers cannot tell from here whether the change took effect.
     */
    public void setFavVerse(VersesDAO dao, boolean isFav){
        verseVM.setFavVerse(dao,isFav);
    }

}
