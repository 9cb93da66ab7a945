/*
 * Holds one book record from JSON parsed by Gson. Each exposed field maps to the JSON key named in
 * its annotation. The nested "languages" array becomes Language DTOs, which LanguageDB can then
 * store. Missing keys keep Java defaults: null for objects and 0 for the timestamps.
 */
package org.zalberix.hardevbani.lib.network.response.dto.books;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.zalberix.hardevbani.lib.network.response.dto.languages.Language;

public class Books implements Serializable {
    // Book Attributes
    @Expose
    @SerializedName("appName")
    private String appName;

    @Expose
    @SerializedName("createdTS")
    private long createdTS;

    @Expose
    @SerializedName("modifiedTS")
    private long modifiedTS;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("bookId")
    private String bookId;

    @Expose
    @SerializedName("bookValue")
    private String bookValue;

    @Expose
    @SerializedName("bookName")
    private String bookName;

    /**
     * Parsed with Language's own field mappings, so each entry can be passed to the LanguageDB
     * constructor.
     */
    @Expose
    @SerializedName("languages")
    private Language[] listOfLanguage;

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

    public Language[] getListOfLanguage() {
        return listOfLanguage;
    }
}
