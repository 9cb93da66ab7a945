/*
 * Holds a serializable copy of one configuration entry, filled field by field from either the
 * network Config object or the Realm-stored ConfigDB. Only the value and the name are exposed
 * through getters.
 */
package org.zalberix.hardevbani.lib.network.response.dao.configuration;

import java.io.Serializable;

import org.zalberix.hardevbani.lib.network.response.db.configuration.ConfigDB;
import org.zalberix.hardevbani.lib.network.response.dto.configuration.Config;

public class ConfigDAO implements Serializable {
    private String appName;
    private long createdTS;
    private long modifiedTS;
    private String userId;
    private String configKey;
    private String configValue;
    private boolean isEnabled;
    private String configName;

    public ConfigDAO() {
    }

    /**
     * A null argument leaves the strings null, the timestamps zero and isEnabled false.
     */
    public ConfigDAO(Config config) {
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

    /**
     * Copies the same eight fields as the Config constructor, so entries read from the database
     * and entries from the network look the same to callers.
     */
    public ConfigDAO(ConfigDB configDB) {
        if (configDB != null) {
            appName = configDB.getAppName();
            createdTS = configDB.getCreatedTS();
            modifiedTS = configDB.getModifiedTS();
            userId = configDB.getUserId();
            configKey = configDB.getConfigKey();
            configValue = configDB.getConfigValue();
            isEnabled = configDB.isEnabled();
            configName = configDB.getConfigName();
        }
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getConfigName() {
        return configName;
    }
}
