/*
 * Checks RetrofitProvider and RetrofitConfiguration as the app scope supplies them. One test
 * points hardevbani.api.url at a MockWebServer, sets a header map and sends a request through the
 * Probe interface, then inspects the recorded request. The other checks which converter factories
 * prepareConverters returns. Probe declares a single GET whose URL is passed at call time and
 * which carries its own X-Client header.
 */
package org.ralbevio.lib.core.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.ralbevio.hardevbani.app.AppTestBase;

import io.reactivex.Observable;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public class RetrofitTest extends AppTestBase {

    interface Probe {
        @GET
        @Headers("X-Client: own")
        Observable<ResponseBody> get(@Url String url);
    }

    @Test
    public void headersAreAddedWhereMissingAndRequestsGoToTheConfiguredHost() throws Exception {
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setBody("ok"));
        web.start();
        // The property is set before the provider is taken from the scope; the test expects
        // requests to reach the host it names.
        System.setProperty("hardevbani.api.url", "http://127.0.0.1:" + web.getPort() + "/");
        try {
            RetrofitProvider provider = appScope().getInstance(RetrofitProvider.class);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Client", "map");
            headers.put("X-App", "hardevbani");
            provider.setHeaderValue(headers);
            Probe probe = provider.createGSON(Probe.class, new RetrofitConfiguration());

            assertEquals("ok", probe.get("http://localhost:" + web.getPort() + "/x").blockingFirst().string());
            RecordedRequest request = web.takeRequest();
            // The method's own @Headers value "own" beats the map's "map", so map entries fill in
            // only headers the request lacks. X-App is missing, so the map's value is added.
            assertEquals("own", request.getHeader("X-Client"));
            assertEquals("hardevbani", request.getHeader("X-App"));
            assertEquals("127.0.0.1:" + web.getPort(), request.getHeader("Host"));
        } finally {
            // Shutdown is in finally so the port is released even when an assertion fails.
            web.shutdown();
        }
    }

    @Test
    public void theChosenConverterWinsOverTheDefault() {
        List<Converter.Factory> byDefault = new RetrofitConfiguration().prepareConverters(RetrofitConfiguration.ConverterFactoryType.GSON);
        // With GSON asked for and no converter chosen, exactly one GsonConverterFactory comes
        // back.
        assertEquals(1, byDefault.size());
        assertTrue(byDefault.get(0) instanceof GsonConverterFactory);

        // useSimpleXMLConverter replaces the default instead of adding to it, so the list still
        // has one factory.
        List<Converter.Factory> chosen = new RetrofitConfiguration().useSimpleXMLConverter()
                .prepareConverters(RetrofitConfiguration.ConverterFactoryType.GSON);
        assertEquals(1, chosen.size());
        assertTrue(chosen.get(0) instanceof SimpleXmlConverterFactory);

        // The None type yields no converters at all.
        assertTrue(new RetrofitConfiguration().prepareConverters(RetrofitConfiguration.ConverterFactoryType.None).isEmpty());
    }
}
