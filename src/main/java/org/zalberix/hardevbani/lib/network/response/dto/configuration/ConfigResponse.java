/*
 * Holds the Gson-parsed result of a configuration request: a status code and the Config entries
 * under "data".
 */
package org.zalberix.hardevbani.lib.network.response.dto.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Stays null when the response has no "data" key.
     */
    @Expose
    @SerializedName("data")
    private Config[] listOfConfigs;

    public int getStatus() {
        return status;
    }

    public Config[] getListOfConfigs() {
        return listOfConfigs;
    }
}
