/*
 * Realm-persisted form of one configuration entry, copied field by field from the network Config
 * object. Its getters expose the stored fields, and ConfigDAO reads them to rebuild the same
 * entry.
 */
package org.zalberix.hardevbani.lib.network.response.db.configuration;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import org.zalberix.hardevbani.lib.network.response.dto.configuration.Config;

@RealmClass
public class ConfigDB implements RealmModel {

    private String appName;
    private long createdTS;
    private long modifiedTS;
    private String userId;
    private String configKey;
    private String configValue;
    private boolean isEnabled;
    private String configName;

    /**
     * Realm needs this no-argument constructor to create objects when it loads stored rows.
     */
    public ConfigDB() {
    }

    /**
     * A null Config does not fail; it produces an entry with null strings, zero timestamps and
     * isEnabled false.
     */
    public ConfigDB(Config config) {
        if (config != null) {
            appName = config.getAppName();
            createdTS = config.getCreatedTS();
            modifiedTS = config.getModifiedTS();
            userId = config.getUserId();
            configKey = config.getConfigKey();
            configValue = config.getConfigValue();
            isEnabled = config.isEnabled();
            configName = config.getConfigName();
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
