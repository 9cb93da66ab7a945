package org.ralbevio.hardevbani.app.viewmodel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM;

/**
 * Root-scope singleton. verseVM and manager are set by the member injector.
 */
@Singleton
public class HardevbaniVerseViewModel  {

    HardevBaniVerseVM verseVM;

    private List<VersesDAO> hidniVersesDAOs;
    private List<VersesDAO> romanHindiDaos;



    protected BaseConfiguration manager;

    /**
     * Both ids go to verseVM as given.
     */
    public  Observable<List<VersesDAO>> getVerse(String shabadId, String gutakId){
        return verseVM.getVersesForHardevBani(shabadId,gutakId);
    }

    /**
     * Takes a paragraph id where getVerse takes a shabad id, and passes both straight to verseVM.
     */
    public Observable<List<VersesDAO>> forceVerseRefresh(String paragraphId,String gutakId){
        return verseVM.forceRefreshVerses(paragraphId,gutakId);
    }

    /**
     * Both verse lists stay null until their setters run.
     */
    public List<VersesDAO> getHidniVersesDAOs() {
        return hidniVersesDAOs;
    }

    public void setHidniVersesDAOs(List<VersesDAO> hidniVersesDAOs) {
        this.hidniVersesDAOs = hidniVersesDAOs;
    }

    public List<VersesDAO> getRomanHindiVerses() {
        return romanHindiDaos;
    }

    public void setRomanHindiVerses(List<VersesDAO> versesDAOs) {
        this.romanHindiDaos = versesDAOs;
    }

    /**
     * Forwards the favourite flag to verseVM without changing the local lists.
     */
    public void setFavVerse(VersesDAO dao, boolean isFavorirte){
        verseVM.setFavVerse(dao,isFavorirte);
    }

}
