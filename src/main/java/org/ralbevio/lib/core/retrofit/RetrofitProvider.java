/*
 * Builds Retrofit API implementations. It copies the caller's configuration, fills in the base
 * URL, converters and the shared header interceptor, then has RetrofitHelper build the client that
 * creates the API proxy. Its fields are set by its member injector before use.
 */
package org.ralbevio.lib.core.retrofit;

import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public class RetrofitProvider
{
	RetrofitHelper retrofitHelper;
    BaseConfiguration baseConfiguration;
    HeaderInterceptor headerInterceptor;
    private HashMap<String, String> headerValue;

    public <T> T createGSON(Class<T> apiClass, RetrofitConfiguration configuration) {
        // The copy keeps repeated calls with one configuration from piling converters and
        // interceptors onto the caller's object.
        return createGSONHelper(apiClass, new RetrofitConfiguration(configuration));
    }

    private <T> T createGSONHelper(Class<T> apiClass, RetrofitConfiguration configuration) {
        configuration.defaultDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");

        // Always replaces any base URL the caller set with the configured API URL.
        configuration.getAdapterConfiguration().baseUrl(baseConfiguration.getRalbevioApi());

        // GSON is the fallback converter. These factories are appended after any already in the
        // adapter config.
        configuration.getAdapterConfiguration().converter(configuration.prepareConverters(RetrofitConfiguration.ConverterFactoryType.GSON));

        // The interceptor is shared, so the map set here also applies to every API created
        // earlier.
        headerInterceptor.setHeaderValue(getHeaderValue());
        configuration.getAdapterConfiguration().interceptor(headerInterceptor);

        return retrofitHelper.initRetrofitBuilder(configuration.getAdapterConfiguration()).build().create(apiClass);

    }
    
    private HashMap<String, String> getHeaderValue() {
        return headerValue;
    }

    /**
     * Takes effect at the next createGSON call, which passes the map to the interceptor.
     */
    public void setHeaderValue(HashMap<String, String> headerValue) {
        this.headerValue = headerValue;
    }
}
