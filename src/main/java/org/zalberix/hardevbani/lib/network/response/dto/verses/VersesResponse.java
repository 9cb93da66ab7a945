/*
 * Wraps a verse list reply: Gson fills the numeric status and turns the "data" array into Verse
 * objects, both read through getters.
 */
package org.zalberix.hardevbani.lib.network.response.dto.verses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersesResponse implements Serializable {


    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("data")
    @Expose
    private Verse[] listOfVerses;

    public int getStatus() {
        return status;
    }

    public Verse[] getListOfVerses() {
        return listOfVerses;
    }
}
