/*
 * Holds a serializable copy of a book and its languages, built either from a Realm-stored BookDB
 * or from a network Books object. Both constructors copy the same seven fields and turn each
 * non-null language entry into a LanguageDAO, so both sources give objects of the same shape.
 */
package org.zalberix.hardevbani.lib.network.response.dao.book;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zalberix.hardevbani.lib.network.response.dao.languages.LanguageDAO;
import org.zalberix.hardevbani.lib.network.response.db.book.BookDB;
import org.zalberix.hardevbani.lib.network.response.db.languages.LanguageDB;
import org.zalberix.hardevbani.lib.network.response.dto.books.Books;
import org.zalberix.hardevbani.lib.network.response.dto.languages.Language;

public class BookDAO implements Serializable {
    private String appName;
    private long createdTS;
    private long modifiedTS;
    private String userId;
    private String bookId;
    private String bookValue;
    private String bookName;
    /**
     * Initialized here so the list is empty rather than null when the source is null or has no
     * languages.
     */
    private List<LanguageDAO> listOfLanguage = new ArrayList<>();

    public BookDAO() {
    }

    /**
     * A null argument leaves every field at its default: null strings, zero timestamps and an
     * empty language list.
     */
    public BookDAO(BookDB bookDB) {
        if (bookDB != null) {
            appName = bookDB.getAppName();
            createdTS = bookDB.getCreatedTS();
            modifiedTS = bookDB.getModifiedTS();
            userId = bookDB.getUserId();
            bookId = bookDB.getBookId();
            bookValue = bookDB.getBookValue();
            bookName = bookDB.getBookName();

            // A null list adds nothing and null elements are skipped, so a list of three entries
            // with one null yields two LanguageDAO objects.
            RealmList<LanguageDB> languageDBArrayList = bookDB.getListOfLanguage();
            if (languageDBArrayList != null) {
                for (LanguageDB languageDB : languageDBArrayList) {
                    if (languageDB != null) {
                        listOfLanguage.add(new LanguageDAO(languageDB));
                    }
                }
            }
        }
    }

    public BookDAO(Books books) {
        if (books != null) {
            appName = books.getAppName();
            createdTS = books.getCreatedTS();
            modifiedTS = books.getModifiedTS();
            userId = books.getUserId();
            bookId = books.getBookId();
            bookValue = books.getBookValue();
            bookName = books.getBookName();

            // The network array is handled the same way as the Realm list: a null array adds
            // nothing and null elements are dropped.
            Language[] languageArray = books.getListOfLanguage();
            if (languageArray != null) {
                for (Language language : languageArray) {
                    if (language != null) {
                        listOfLanguage.add(new LanguageDAO(language));
                    }
                }
            }
        }
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookValue() {
        return bookValue;
    }

    /**
     * Returns the list held by this object, so adding or removing entries through it changes this
     * book.
     */
    public List<LanguageDAO> getListOfLanguage() {
        return listOfLanguage;
    }
}
