package org.zalberix.hardevbani.lib.network.response.db.verses;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.VersesDBRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;
import org.zalberix.hardevbani.lib.network.response.dto.verses.Verse;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniVerseVM;

/**
 * Realm-stored verse. The primary key is built only from the verse number and language id, so
 * bookId and verseId play no part in it.
 */
public class VersesDB implements RealmModel, VersesDBRealmProxyInterface {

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

    private RealmList<String> tags;

    private boolean isFav;

    /**
     * Realm needs this no-argument constructor; new verses start as not favourite.
     */
    public VersesDB(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isFav(false);
    }

    /**
     * Builds a row from a cached VersesDAO and keeps the caller's favourite flag. With a null
     * verse nothing is copied, the flag stays false and no primary key is set.
     */
    public VersesDB(VersesDAO verse, boolean isFav) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isFav(false);
        if (verse != null) {
            realmSet$content(verse.getContent());
            realmSet$createdTS(verse.getCreatedTS());
            realmSet$modifiedTS(verse.getModifiedTS());
            realmSet$userId(verse.getUserId());
            realmSet$verseId(verse.getVerseId());
            realmSet$languageID(verse.getLanguageID());
            realmSet$bookId(verse.getBookId());
            realmSet$verseNumber(verse.getVerseNumber());
            // A null tag array leaves tags null. Null entries are dropped, so the list can be
            // shorter than the array.
            String[] listOfTags = verse.getListOfTags();
            if (listOfTags != null) {
                realmSet$tags(new RealmList<>());
                for (String tag : listOfTags) {
                    if (tag != null) {
                        realmGet$tags().add(tag);
                    }
                }
            }
            realmSet$isFav(isFav);
            // Must run after verseNumber and languageID are set, because the key is read back from
            // them.
            realmSet$primaryKey(HardevBaniVerseVM.getKey(realmGet$verseNumber(), realmGet$languageID()).toString());
        }
    }

    /**
     * Builds a row from a network Verse. The favourite flag always starts false here, so a caller
     * keeping a user's favourite must set it afterwards with setFav.
     */
    public VersesDB(Verse verse) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isFav(false);
        if (verse != null) {
            realmSet$content(verse.getContent());
            realmSet$createdTS(verse.getCreatedTS());
            realmSet$modifiedTS(verse.getModifiedTS());
            realmSet$userId(verse.getUserId());
            realmSet$verseId(verse.getVerseId());
            realmSet$languageID(verse.getLanguageId());
            realmSet$bookId(verse.getBookId());
            realmSet$verseNumber(verse.getVerseNumber());
            String[] listOfTags = verse.getListOfTags();
            if (listOfTags != null) {
                realmSet$tags(new RealmList<>());
                for (String tag : listOfTags) {
                    if (tag != null) {
                        realmGet$tags().add(tag);
                    }
                }
            }
            // Same rule as the DAO constructor: this runs only after verseNumber and languageID
            // are set.
            realmSet$primaryKey(HardevBaniVerseVM.getKey(realmGet$verseNumber(), realmGet$languageID()).toString());
        }
    }

    public String getContent() {
        return realmGet$content();
    }

    public long getCreatedTS() {
        return realmGet$createdTS();
    }

    public long getModifiedTS() {
        return realmGet$modifiedTS();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getVerseId() {
        return realmGet$verseId();
    }

    public String getLanguageID() {
        return realmGet$languageID();
    }

    public String getBookId() {
        return realmGet$bookId();
    }

    public String getVerseNumber() {
        return realmGet$verseNumber();
    }

    public RealmList<String> getTags() {
        return realmGet$tags();
    }

    public boolean isFav() {
        return realmGet$isFav();
    }

    public void setFav(boolean fav) {
        realmSet$isFav(fav);
    }

    /**
     * Deletes the stored tag entries from Realm, and Realm only allows this inside a write
     * transaction.
     */
    public void deleteCascade(){
        realmGet$tags().deleteAllFromRealm();
    }

    @Override
    public String realmGet$bookId() {
        return bookId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$createdTS() {
        return createdTS;
    }

    @Override
    public boolean realmGet$isFav() {
        return isFav;
    }

    @Override
    public String realmGet$languageID() {
        return languageID;
    }

    @Override
    public long realmGet$modifiedTS() {
        return modifiedTS;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$verseId() {
        return verseId;
    }

    @Override
    public String realmGet$verseNumber() {
        return verseNumber;
    }

    @Override
    public void realmSet$bookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createdTS(long createdTS) {
        this.createdTS = createdTS;
    }

    @Override
    public void realmSet$isFav(boolean isFav) {
        this.isFav = isFav;
    }

    @Override
    public void realmSet$languageID(String languageID) {
        this.languageID = languageID;
    }

    @Override
    public void realmSet$modifiedTS(long modifiedTS) {
        this.modifiedTS = modifiedTS;
    }

    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$verseId(String verseId) {
        this.verseId = verseId;
    }

    @Override
    public void realmSet$verseNumber(String verseNumber) {
        this.verseNumber = verseNumber;
    }
}
