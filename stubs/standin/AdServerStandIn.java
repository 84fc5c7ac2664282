// A plain stand-in for the ad service's servers (mediation API, billboard serve and event APIs,
// error-report endpoint), for running the library under Robolectric and in the example; not the
// real service. okhttp's MockWebServer serves on 127.0.0.1.
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers each path that the library's Retrofit interfaces name from the JSON files in
 * {@code stubs/data}, where {@code {{base}}} stands for this server's own URL, and records every
 * request it receives.
 */
public final class AdServerStandIn extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final List<RecordedRequest> received = new CopyOnWriteArrayList<>();
    private final List<String> userIds = new CopyOnWriteArrayList<>();
    private final List<String> envelopes = new CopyOnWriteArrayList<>();
    /** How many of the next billboard event posts fail with 500. */
    public final java.util.concurrent.atomic.AtomicInteger billboardEventFailures = new java.util.concurrent.atomic.AtomicInteger();
    /** How many of the next report posts (api/v1/report) fail with 500. */
    public final java.util.concurrent.atomic.AtomicInteger reportFailures = new java.util.concurrent.atomic.AtomicInteger();

    public AdServerStandIn(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(this);
    }

    public AdServerStandIn() {
        this(new File(System.getProperty("standin.data", "stubs/data")));
    }

    public AdServerStandIn start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void stop() throws IOException {
        try {
            server.shutdown();
        } catch (IOException stillOpen) {
            // The library's client may keep a connection open; the server is closed all the same.
        }
    }

    /** This server's base URL, ending in a slash. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public List<RecordedRequest> received() {
        return received;
    }

    /** The requests received on a path (without the query). */
    public List<RecordedRequest> received(String path) {
        List<RecordedRequest> out = new CopyOnWriteArrayList<>();
        for (RecordedRequest request : received) {
            if (path.equals(request.getRequestUrl().encodedPath())) out.add(request);
        }
        return out;
    }

    /** The user ids this server has handed out, in order. */
    public List<String> userIds() {
        return userIds;
    }

    /** The Sentry envelopes posted to the error-report endpoint, each as its raw text, in order. */
    public List<String> envelopes() {
        return envelopes;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        received.add(request);
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if ("GET".equals(method) && path.equals("/api/v1/sdk-config")) {
            return json(data("sdk-config.json"));
        }
        if ("POST".equals(method) && path.equals("/api/v1/user/info")) {
            String userId = UUID.randomUUID().toString();
            userIds.add(userId);
            return json("{\"userId\":\"" + userId + "\"}");
        }
        // Error-report endpoint (the sentryEnvelopeUrl config key points here): records each envelope.
        if ("POST".equals(method) && path.matches("/api/\\d+/envelope/?")) {
            envelopes.add(request.getBody().clone().readUtf8());
            return json("{\"id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}");
        }
        // Mediation API: the enabled networks with their keys, the default waterfalls, a zone's
        // waterfall (for the zone id in the path), and the report posts (recorded above).
        if ("GET".equals(method) && path.equals("/api/v1/ad-network-app/enabled")) return json(data("ad-networks.json"));
        if ("POST".equals(method) && path.equals("/api/v1/waterfall/default")) return json(data("waterfall-default.json"));
        if ("POST".equals(method) && path.startsWith("/api/v1/waterfall/zone/")) {
            String zoneId = path.substring("/api/v1/waterfall/zone/".length());
            return json(data(dataFor("waterfall-zone", zoneId)).replace("{{zoneId}}", zoneId));
        }
        // Report posts (body and clock headers recorded above); the next reportFailures answer 500.
        if ("POST".equals(method) && path.equals("/api/v1/report")) return reportFailures.getAndDecrement() > 0 ? new MockResponse().setResponseCode(500) : json("{}");
        // Billboard serve API: its config, and ads built from billboard-ad.json for the requested zone.
        if ("GET".equals(method) && path.startsWith("/api/v1/configs/")) return json(data("billboard-config.json"));
        if ("POST".equals(method) && path.equals("/api/v1/ad/load/single/gzip")) return json(billboardAd(request, 0));
        if ("POST".equals(method) && path.equals("/api/v1/ad/load/multiple")) {
            StringBuilder ads = new StringBuilder("[");
            int count = Integer.parseInt(String.valueOf(request.getRequestUrl().queryParameter("count")));
            for (int i = 0; i < count; i++) ads.append(i == 0 ? "" : ",").append(billboardAd(request, i));
            return json(ads.append(']').toString());
        }
        // Billboard event API: events and callback reports (recorded; the next billboardEventFailures
        // event posts answer 500), and the callback URLs of the ads.
        if ("POST".equals(method) && path.equals("/api/v1/ad/events/gzip") && billboardEventFailures.getAndDecrement() > 0) {
            return new MockResponse().setResponseCode(500);
        }
        if ("POST".equals(method) && (path.equals("/api/v1/ad/events/gzip") || path.equals("/api/v1/callback/report/gzip"))) return json("{}");
        // Billboard media: a 1x1 PNG for images (the page's image element decodes it).
        if ("GET".equals(method) && path.startsWith("/billboard/media/") && path.endsWith(".png")) return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(okio.ByteString.decodeBase64("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAAC0lEQVR4nGP4DwQACfsD/fteaysAAAAASUVORK5CYII=")));
        // A callback URL that always fails with 500.
        if ("GET".equals(method) && path.equals("/billboard/callback/failing")) return new MockResponse().setResponseCode(500);
        // A video the stand-in holds back (the request gets no answer), so its player stays preparing.
        if ("GET".equals(method) && path.equals("/billboard/media/held.mp4")) return new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.NO_RESPONSE);
        if ("GET".equals(method) && path.startsWith("/billboard/")) return new MockResponse().setResponseCode(200);
        return new MockResponse().setResponseCode(404);
    }

    /** The text of a request's body, unzipped when it was sent gzipped. */
    public static String bodyText(RecordedRequest request) {
        okio.Buffer body = request.getBody().clone();
        if (!"gzip".equalsIgnoreCase(request.getHeader("Content-Encoding"))) return body.readUtf8();
        try (okio.BufferedSource source = okio.Okio.buffer(new okio.GzipSource(body))) {
            return source.readUtf8();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String billboardAd(RecordedRequest request, int index) {
        java.util.regex.Matcher zone = java.util.regex.Pattern.compile("\"zoneId\"\\s*:\\s*\"([^\"]*)\"").matcher(bodyText(request));
        String zoneId = zone.find() ? zone.group(1) : "zone";
        return data(dataFor("billboard-ad", zoneId)).replace("{{id}}", zoneId + "-ad-" + index);
    }

    /** {@code <name>-<zoneId>.json} where the data holds one for the zone, else {@code <name>.json}. */
    private String dataFor(String name, String zoneId) {
        return new File(dataDir, name + "-" + zoneId + ".json").isFile() ? name + "-" + zoneId + ".json" : name + ".json";
    }

    private String data(String name) {
        try {
            String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
            return text.replace("{{base}}", baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException("Missing stand-in data file " + name, e);
        }
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
