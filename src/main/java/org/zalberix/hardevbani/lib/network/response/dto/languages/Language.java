/*
 * Holds one language record as Gson reads it from JSON: each field takes the value stored under
 * the key in its @SerializedName, and the class offers only getters, so nothing but
 * deserialization fills it.
 */
package org.zalberix.hardevbani.lib.network.response.dto.languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Language implements Serializable{

    @SerializedName("languageId")
    @Expose
    private String languageId;

    @SerializedName("createdTS")
    @Expose
    private long createdTS;

    @SerializedName("modifiedTS")
    @Expose
    private long modifiedTS;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("languageName")
    @Expose
    private String languageName;

    /**
     * The JSON key "default" is a Java keyword and cannot be a field name, so it maps onto
     * isDefault; a reply without that key leaves it false.
     */
    @SerializedName("default")
    @Expose
    private boolean isDefault;

    public String getLanguageId() {
        return languageId;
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

    public String getLanguageName() {
        return languageName;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
