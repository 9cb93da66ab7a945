/*
 * Realm-persisted form of a book, filled from the network Books object so it can be stored and
 * later turned into a BookDAO. Its getters expose every copied field, and each network language
 * becomes a LanguageDB inside a RealmList.
 */
package org.zalberix.hardevbani.lib.network.response.db.book;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import org.zalberix.hardevbani.lib.network.response.db.languages.LanguageDB;
import org.zalberix.hardevbani.lib.network.response.dto.books.Books;
import org.zalberix.hardevbani.lib.network.response.dto.languages.Language;

@RealmClass
public class BookDB implements RealmModel {
    private String appName;
    private long createdTS;
    private long modifiedTS;
    private String userId;
    private String bookId;
    private String bookValue;
    private String bookName;
    /**
     * Left null when the source has no language array, unlike BookDAO, whose list starts out
     * empty; readers must check for null.
     */
    private RealmList<LanguageDB> listOfLanguage;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored
     * objects.
     */
    public BookDB() {
    }

    public BookDB(Books books) {
        if (books != null) {
            appName = books.getAppName();
            createdTS = books.getCreatedTS();
            modifiedTS = books.getModifiedTS();
            userId = books.getUserId();
            bookId = books.getBookId();
            bookValue = books.getBookValue();
            bookName = books.getBookName();

            Language[] languageArray = books.getListOfLanguage();
            if (languageArray != null) {
                // The list is created only when the array exists, so an empty array gives an empty
                // list but a null array gives null; null elements are skipped.
                listOfLanguage = new RealmList<>();
                for (Language language : languageArray) {
                    if (language != null) {
                        listOfLanguage.add(new LanguageDB(language));
                    }
                }
            }
        }
    }

    public String getAppName() {
        return appName;
    }

    public long getCreatedTS() {
        return createdTS;
    }

    public long getModifiedTS() {
        return modifiedTS;
    }

    public String getUserId() {
        return userId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookValue() {
        return bookValue;
    }

    public String getBookName() {
        return bookName;
    }

    public RealmList<LanguageDB> getListOfLanguage() {
        return listOfLanguage;
    }
}
