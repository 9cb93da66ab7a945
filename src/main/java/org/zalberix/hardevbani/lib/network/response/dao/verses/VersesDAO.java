/*
 * Holds a serializable copy of one verse, built from the network Verse or from the Realm-stored
 * VersesDB, with a getter for every field and a setter for the favourite flag. The two
 * constructors differ: only the database path copies isFav, and only it converts the tag RealmList
 * into a new array, while the network path stores the tag array it is given.
 */
package org.zalberix.hardevbani.lib.network.response.dao.verses;

import io.realm.RealmList;

import java.io.Serializable;

import org.zalberix.hardevbani.lib.network.response.db.verses.VersesDB;
import org.zalberix.hardevbani.lib.network.response.dto.verses.Verse;

public class VersesDAO implements Serializable {
    private String content;
    private long createdTS;
    private long modifiedTS;
    private String userId;
    private String verseId;
    private String languageID;
    private String bookId;
    private String verseNumber;
    /**
     * Stays null when the source has no tags; otherwise holds one entry per tag in source order.
     */
    private String[] listOfTags;
    private boolean isFav;

    public VersesDAO() {
    }

    /**
     * isFav is not read here, so a verse built from the network starts as not favourite.
     */
    public VersesDAO(Verse verse) {
        if (verse != null) {
            content = verse.getContent();
            createdTS = verse.getCreatedTS();
            modifiedTS = verse.getModifiedTS();
            userId = verse.getUserId();
            verseId = verse.getVerseId();
            languageID = verse.getLanguageId();
            bookId = verse.getBookId();
            verseNumber = verse.getVerseNumber();
            listOfTags = verse.getListOfTags();
        }
    }

    public VersesDAO(VersesDB versesDB) {
        if (versesDB != null) {
            content = versesDB.getContent();
            createdTS = versesDB.getCreatedTS();
            modifiedTS = versesDB.getModifiedTS();
            userId = versesDB.getUserId();
            verseId = versesDB.getVerseId();
            languageID = versesDB.getLanguageID();
            bookId = versesDB.getBookId();
            verseNumber = versesDB.getVerseNumber();
            // Produces a plain array with the same elements in the same order; a RealmList of
            // three tags becomes an array of length 3, and a null list leaves listOfTags null.
            RealmList<String> listOfTagsRealmList = versesDB.getTags();
            if (listOfTagsRealmList != null) {
                listOfTags = new String[listOfTagsRealmList.size()];
                for (int i = 0; i < listOfTagsRealmList.size(); i++) {
                    listOfTags[i] = listOfTagsRealmList.get(i);
                }
            }
            isFav = versesDB.isFav();
        }
    }

    public String getContent() {
        return content;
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

    public String getVerseId() {
        return verseId;
    }

    public String getLanguageID() {
        return languageID;
    }

    public String getBookId() {
        return bookId;
    }

    public String getVerseNumber() {
        return verseNumber;
    }

    public String[] getListOfTags() {
        return listOfTags;
    }

    public boolean isFav() {
        return isFav;
    }

    /**
     * The only mutator; it changes this copy alone and does not write the flag back to any
     * VersesDB.
     */
    public void setFav(boolean fav) {
        isFav = fav;
    }
}
