/*
 * Holds one configuration entry parsed by Gson, made up of a key, a value, a display name, an
 * enabled flag and audit fields. Each field reads the JSON key named in its SerializedName
 * annotation. Only fields marked with Expose take part when Gson is set to exclude the rest.
 */
package org.zalberix.hardevbani.lib.network.response.dto.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Config implements Serializable {
    // Config Attributes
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
    @SerializedName("configKey")
    private String configKey;

    @Expose
    @SerializedName("configValue")
    private String configValue;

    /**
     * The JSON key "isEnabled" fills this field, and it stays false when the key is missing.
     */
    @Expose
    @SerializedName("isEnabled")
    private boolean isEnabled;

    @Expose
    @SerializedName("configName")
    private String configName;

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

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getConfigName() {
        return configName;
    }
}
