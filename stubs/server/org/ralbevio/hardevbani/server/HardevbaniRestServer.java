/*
 * Stand-in for the app's REST server, for the tests and the start only: answers the three calls
 * of HardevbaniApi from hardevbani-data.json (made-up content) on this machine's loopback
 * address. okhttp's MockWebServer does the HTTP; this class picks the answer. Verses are
 * filtered by bookId and languageId; an unknown op gets status 400 in the envelope.
 * Run on its own: HardevbaniRestServer [port] (8080 when none is given).
 */
package org.ralbevio.hardevbani.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class HardevbaniRestServer extends Dispatcher {

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;

    public HardevbaniRestServer() throws IOException {
        try (Reader reader = new InputStreamReader(
                HardevbaniRestServer.class.getResourceAsStream("/hardevbani-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server.setDispatcher(this);
    }

    /** Listens on the loopback address; port 0 takes a free one. Returns the base URL. */
    public URL start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return server.url("/").url();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The data the server answers from; changes show in later answers. */
    public synchronized JsonObject getData() {
        return data;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = url.pathSegments();
        String resource = segments.get(segments.size() - 1);
        String op = url.queryParameter("op");
        JsonArray answer = null;
        if ("Books".equals(resource)) {
            answer = "getAllBooks".equals(op) ? data.getAsJsonArray("books") : null;
        } else if ("Configurations".equals(resource)) {
            answer = "getAllConfig".equals(op) ? data.getAsJsonArray("configurations") : null;
        } else if ("Verses".equals(resource)) {
            answer = "getAllVerses".equals(op) ? verses(url.queryParameter("bookId"), url.queryParameter("languageId")) : null;
        } else {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", answer != null ? 200 : 400);
        if (answer != null) {
            envelope.add("data", answer);
        } else {
            envelope.addProperty("message", "unknown op " + op);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(envelope.toString());
    }

    private JsonArray verses(String bookId, String languageId) {
        JsonArray result = new JsonArray();
        for (JsonElement verse : data.getAsJsonArray("verses")) {
            JsonObject fields = verse.getAsJsonObject();
            if (fields.get("bookId").getAsString().equals(bookId)
                    && fields.get("languageId").getAsString().equals(languageId)) {
                result.add(verse);
            }
        }
        return result;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        URL url = new HardevbaniRestServer().start(port);
        System.out.println("Hardevbani REST server stand-in listening at " + url);
        Thread.currentThread().join();
    }
}
