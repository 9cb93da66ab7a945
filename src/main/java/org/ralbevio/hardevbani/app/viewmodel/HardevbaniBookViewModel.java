/*
 * Wraps an injected HardevBaniBooksVM so callers get the book list as an Observable; booksVM and
 * manager are set by the member injector after construction, so getBook fails until injection has
 * run.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Singleton;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniBooksVM;

@Singleton
public class HardevbaniBookViewModel  {

    HardevBaniBooksVM booksVM;
    private List<BookDAO> bookDAOs;

    private HashMap<Integer, Object> menuDataHolderHashMap = new HashMap<>();

    protected BaseConfiguration manager;

    public  Observable<List<BookDAO>> getBook(){
        return booksVM.getBooksForHardevbani();
    }

    public void setBooks(List<BookDAO> bookDAOs) {
        this.bookDAOs = bookDAOs;
    }

}
