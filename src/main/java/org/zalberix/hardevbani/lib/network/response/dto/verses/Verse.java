/*
 * Holds one verse record as Gson reads it from JSON. Its text is linked to a language, a book and
 * a user by id strings, and it carries two long timestamps and a tag array, all read only through
 * getters.
 */
package org.zalberix.hardevbani.lib.network.response.dto.verses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Verse implements Serializable{

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("createdTS")
    @Expose
    private long createdTS;

    @SerializedName("modifiedTS")
    @Expose
    private long modifiedTS;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("verseId")
    @Expose
    private String verseId;

    @SerializedName("languageId")
    @Expose
    private String languageId;

    @SerializedName("bookId")
    @Expose
    private String bookId;

    /**
     * Kept as a String exactly as the JSON sends it, so it is never parsed or range-checked here.
     */
    @SerializedName("verseNumber")
    @Expose
    private String verseNumber;

    @SerializedName("tags")
    @Expose
    private String[] listOfTags;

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

    public String getLanguageId() {
        return languageId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getVerseNumber() {
        return verseNumber;
    }

    /**
     * Returns the stored array itself, so a caller's changes show up in this object; it is null
     * when the reply has no "tags" key.
     */
    public String[] getListOfTags() {
        return listOfTags;
    }

}
