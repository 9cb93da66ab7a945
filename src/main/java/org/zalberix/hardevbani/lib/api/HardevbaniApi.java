/*
 * Declares the Retrofit endpoints for books, verses and configuration. Each one returns an RxJava
 * Observable that emits the parsed response body.
 */
package org.zalberix.hardevbani.lib.api;

import io.reactivex.Observable;

import org.zalberix.hardevbani.lib.network.response.dto.books.BookResponse;
import org.zalberix.hardevbani.lib.network.response.dto.configuration.ConfigResponse;
import org.zalberix.hardevbani.lib.network.response.dto.verses.VersesResponse;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HardevbaniApi {
    @GET("Books?op=getAllBooks")
    Observable<BookResponse> getAllBooks();

    @GET
    Observable<VersesResponse> getAllVerses(@Url String strUrl);

    @GET("Configurations?op=getAllConfig&appName=snm_hardevbani")
    Observable<ConfigResponse> getConfigForHardevbani();

}
