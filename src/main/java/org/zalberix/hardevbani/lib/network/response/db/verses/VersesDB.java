/*
 * Keeps a verse in Realm, keyed by a string built from its verse number and language. Either a
 * VersesDAO, with an explicit favourite flag, or a Verse DTO fills the same fields. Both copy the
 * tag array into a RealmList and then derive the key. The favourite flag can be changed later with
 * setFav. Before the object is removed, deleteCascade clears its tag values.
 */
package org.zalberix.hardevbani.lib.network.response.db.verses;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;
import org.zalberix.hardevbani.lib.network.response.dto.verses.Verse;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM;

@RealmClass
public class VersesDB implements RealmModel {

    // Verse Attributes
    @PrimaryKey
    private String primaryKey;

    private String content;

    private long createdTS;

    private long modifiedTS;

    private String userId;

    private String verseId;

    private String languageID;

    private String bookId;

    private String verseNumber;

    /**
     * Stays null when the source has no tag array, and holds only non-null entries otherwise.
     */
    private RealmList<String> tags;

    /**
     * A verse built from a Verse DTO keeps this false.
     */
    private boolean isFav = false;

    public VersesDB(){
    }

    /**
     * A null verse leaves every field at its default, including a null primaryKey.
     */
    public VersesDB(VersesDAO verse, boolean isFav) {
        if (verse != null) {
            content = verse.getContent();
            createdTS = verse.getCreatedTS();
            modifiedTS = verse.getModifiedTS();
            userId = verse.getUserId();
            verseId = verse.getVerseId();
            languageID = verse.getLanguageID();
            bookId = verse.getBookId();
            verseNumber = verse.getVerseNumber();
            // Null tags are skipped, so ["a", null, "b"] is stored as two entries.
            String[] listOfTags = verse.getListOfTags();
            if (listOfTags != null) {
                tags = new RealmList<>();
                for (String tag : listOfTags) {
                    if (tag != null) {
                        tags.add(tag);
                    }
                }
            }
            this.isFav = isFav;
            // HardevBaniVerseVM.getKey is given verseNumber and languageID, so both must already
            // be assigned here. Two verses with the same number and language map to the same key.
            primaryKey = HardevBaniVerseVM.getKey(verseNumber, languageID).toString();
        }
    }

    /**
     * Works like the DAO constructor, but reads getLanguageId and takes no favourite flag.
     */
    public VersesDB(Verse verse) {
        if (verse != null) {
            content = verse.getContent();
            createdTS = verse.getCreatedTS();
            modifiedTS = verse.getModifiedTS();
            userId = verse.getUserId();
            verseId = verse.getVerseId();
            languageID = verse.getLanguageId();
            bookId = verse.getBookId();
            verseNumber = verse.getVerseNumber();
            String[] listOfTags = verse.getListOfTags();
            if (listOfTags != null) {
                tags = new RealmList<>();
                for (String tag : listOfTags) {
                    if (tag != null) {
                        tags.add(tag);
                    }
                }
            }
            primaryKey = HardevBaniVerseVM.getKey(verseNumber, languageID).toString();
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

    public RealmList<String> getTags() {
        return tags;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * Removes the tag values from the Realm. Like any Realm write, this has to run inside a write
     * transaction.
     */
    public void deleteCascade(){
        tags.deleteAllFromRealm();
    }
}
