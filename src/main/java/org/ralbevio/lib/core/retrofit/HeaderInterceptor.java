/*
 * OkHttp interceptor that, for each request, adds the configured extra headers and points the URL
 * at the host of the configured API before passing the request on. It is a root-scoped singleton
 * that RetrofitProvider hands to every API it builds. So the header map set last applies to
 * requests from all of them.
 */
package org.ralbevio.lib.core.retrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class HeaderInterceptor implements Interceptor {

    /**
     * Injected BaseConfiguration; the host of its API URL is the target host.
     */
    BaseConfiguration manager;
    /**
     * Held by reference, so later changes to the caller's map show up here. Null or empty adds no
     * headers.
     */
    private HashMap<String, String> headerValue;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // Both steps write to the same builder, while their checks read the unchanged original
        // request.
        addHeader(originalRequest,requestBuilder,chain);
        buildIntercepter(originalRequest, requestBuilder);


        return chain.proceed(requestBuilder.build());
    }

    private void buildIntercepter(Request originalRequest, Request.Builder requestBuilder ) {
        String hostName = manager.getRalbevioApi().getHost();
        if (originalRequest.url().host() != hostName) {

            // Only the host is replaced; scheme, port, path and query stay as in the original URL.
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            urlBuilder.host(hostName);
            requestBuilder.url(urlBuilder.build());
        }
    }

    public void setHeaderValue(HashMap<String, String> headerValue) {
        this.headerValue = headerValue;
    }

    private void addHeader(Request originalRequest, Request.Builder requestBuilder, Chain chain) throws IOException {

        if (headerValue != null && !headerValue.isEmpty())
            for (Map.Entry<String, String> header : headerValue.entrySet()) {
                String key = header.getKey();
                String value = header.getValue();
                // A header already on the request wins. For example, if the map holds Accept and
                // the call set Accept, the call's value is kept.
                if (originalRequest.header(key) == null) {
                    requestBuilder.addHeader(key, value);
                }
            }
    }
}
