/*
 * Holds the Gson-parsed result of a book request: a status code and the book records carried under
 * "data".
 */
package org.zalberix.hardevbani.lib.network.response.dto.books;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * The JSON key "data" fills this array, which Gson leaves null when the key is missing.
     */
    @Expose
    @SerializedName("data")
    private Books[] listOfBooks;

    public int getStatus() {
        return status;
    }

    public Books[] getListOfBooks() {
        return listOfBooks;
    }
}
