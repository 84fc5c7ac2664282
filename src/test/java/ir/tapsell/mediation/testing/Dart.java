package ir.tapsell.mediation.testing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The Flutter app's side of the plug-ins' method channels in a test: attaches plug-ins to an
 * activity, sends calls to them, and records each call they send back, per channel.
 */
public final class Dart {
    public static final String CHANNEL = "tapsell_mediation";
    public final InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
    private final Map<String, List<MethodCall>> heard = new ConcurrentHashMap<>();

    /** Listens on the channels, then attaches each plug-in to the engine and to the activity. */
    public Dart attach(Activity activity, List<String> channels, FlutterPlugin... plugins) {
        // Listeners go in before any plug-in attaches, so calls a plug-in sends while attaching
        // are recorded too.
        for (String channel : channels) messenger.setDartListener(channel, (call, result) -> heard(channel).add(call));
        for (FlutterPlugin plugin : plugins) {
            plugin.onAttachedToEngine(new FlutterPluginBinding(HostApp.context(), messenger));
            ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
        }
        return this;
    }

    /** Requests an ad for the zone on the plug-in's channel and returns the ad id it answers. */
    public String request(String method, Map<String, Object> arguments) throws Exception {
        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.sendToPlatform(CHANNEL, new MethodCall(method, arguments), new Reply(reply));
        assertTrue(HostApp.await(() -> reply.get() != null));
        // Fails unless a reply arrives before the wait gives up and is a String; the message shows
        // what came instead.
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof String);
        return (String) reply.get();
    }

    public String request(String method, String zoneId) throws Exception {
        return request(method, Collections.singletonMap("zoneId", zoneId));
    }

    /** Sends a call whose answer the test does not wait for. */
    public void send(String channel, String method, Object arguments) {
        messenger.sendToPlatform(channel, new MethodCall(method, arguments), new Reply(new AtomicReference<>()));
    }

    public void send(String method, Object arguments) {
        send(CHANNEL, method, arguments);
    }

    /** Sends a call and returns how it was answered: "success", "error CODE", "notImplemented", or null. */
    public String answer(String channel, String method, Object arguments) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        messenger.sendToPlatform(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.set("success");
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.set("error " + code);
            }

            @Override
            public void notImplemented() {
                reply.set("notImplemented");
            }
        });
        // The wait's outcome is ignored: if nothing answers in time, null is returned rather than
        // failing, so a test can assert that no answer came.
        HostApp.await(() -> reply.get() != null, 3_000);
        return reply.get();
    }

    /** The calls the plug-ins sent to Dart on the channel, in order. */
    public List<MethodCall> heard(String channel) {
        // The list is created on first ask, so a channel never listened on reads as empty, and the
        // list is shared with its listener. Copy-on-write lets the listener add while a test
        // iterates.
        return heard.computeIfAbsent(channel, name -> new CopyOnWriteArrayList<>());
    }

    /** The arguments of the first call of this method for this ad id on the plug-in's channel, or null. */
    public Map<?, ?> event(String method, String adId) {
        for (MethodCall call : heard(CHANNEL)) {
            // Calls whose arguments aren't a map are skipped, and adId must not be null.
            if (call.method.equals(method) && call.arguments instanceof Map
                    && adId.equals(((Map<?, ?>) call.arguments).get("adId"))) return (Map<?, ?>) call.arguments;
        }
        return null;
    }

    /** How many calls of this method the plug-ins sent on the channel. */
    public long count(String channel, String method) {
        // A channel that was never listened on counts zero.
        return heard(channel).stream().filter(call -> call.method.equals(method)).count();
    }
}
