package ir.tapsell.mediation.example;

import android.app.Activity;
import android.content.Intent;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.adapter.billboard.FlutterTapsellMediationBillboardPlugin;
import ir.tapsell.mediation.adapter.legacy.FlutterTapsellMediationLegacyPlugin;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the example of the README. It plays a Flutter app: the app starts (the library
 * starts through its manifest provider, against the server stand-ins, the billboard network's
 * hosts included), the plug-ins are attached to the engine (an in-memory messenger) and to an
 * Activity, and the method calls of a text file (-Dexample.calls, default
 * src/test/resources/example-calls.txt; one a line, "method {json}", "legacy:" for the legacy
 * channel, "{{adId}}" for the last ad id answered) are sent. It plays the device too: each
 * activity the library starts is built from its intent. Every reply and every call the library
 * sends back is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostExample {
    private static final String CHANNEL = "tapsell_mediation";
    private static final String LEGACY_CHANNEL = "tapsell_mediation_legacy";
    private static final String BILLBOARD_CHANNEL = "tapsell_mediation_billboard";
    /**
     * A request is answered within its waterfall's time: the stand-in waterfalls (stubs/data) hold
     * up to two networks, each with a 10 s timeout and a 1 s gap.
     */
    private static final long WATERFALL_TIME = 2 * (10_000 + 1_000);

    @Rule
    public final StandIns standIns = new StandIns().withBillboard();

    @Test
    public void run() throws Exception {
        // The manifest is set before start, because the library starts from its manifest provider
        // and reads the app key there.
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // The run continues even if the mediator never comes up; this only reports whether it did.
        boolean up = HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null);
        System.out.println("library started, mediator " + (up ? "up" : "NOT up"));

        InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        attach(new FlutterTapsellMediationPlugin(), messenger, activity);
        attach(new FlutterTapsellMediationLegacyPlugin(), messenger, activity);
        attach(new FlutterTapsellMediationBillboardPlugin(), messenger, activity);
        // Every call the library sends to Dart, on any of the three channels, is printed.
        for (String channel : new String[]{CHANNEL, LEGACY_CHANNEL, BILLBOARD_CHANNEL}) {
            messenger.setDartListener(channel, (call, result) -> System.out.println("  <- " + channel + " " + call.method + " " + call.arguments));
        }

        String file = System.getProperty("example.calls", "src/test/resources/example-calls.txt");
        // Holds the id from the last successful request, which replaces {{adId}} in later lines.
        String adId = "";
        for (String line : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Lines starting with "legacy:" go to the legacy channel, and the prefix is stripped
            // before parsing.
            String channel = line.startsWith("legacy:") ? LEGACY_CHANNEL : CHANNEL;
            line = line.startsWith("legacy:") ? line.substring("legacy:".length()).trim() : line;
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            // A line with no space is a bare method name and gets "{}" as its arguments.
            String json = space < 0 ? "{}" : line.substring(space + 1).replace("{{adId}}", adId);
            // Moshi's Object adapter turns JSON into maps, lists, strings, booleans and doubles,
            // so every JSON number reaches the plug-in as a Double.
            Object args = new Moshi.Builder().build().adapter(Object.class).fromJson(json);
            System.out.println("-> " + channel + " " + method + " " + json);
            // The reply can be set from another thread, so it is held in an AtomicReference.
            AtomicReference<String> reply = new AtomicReference<>();
            messenger.sendToPlatform(channel, new MethodCall(method, args), new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    reply.set("success " + result);
                }

                @Override
                public void error(String code, String message, Object details) {
                    reply.set("error " + code + ": " + message);
                }

                @Override
                public void notImplemented() {
                    reply.set("notImplemented");
                }
            });
            // A request is answered once its waterfall fills or times out; other calls are answered
            // at once, and the events they cause are printed as they come back within 3 s.
            boolean request = method.startsWith("request");
            // Requests wait up to WATERFALL_TIME, 2 × (10 000 + 1 000) = 22 000 ms. For other
            // calls the condition never holds, so each one always waits the full 3 s while started
            // activities are built.
            HostApp.await(() -> {
                buildStartedActivities();
                return request && reply.get() != null;
            }, request ? WATERFALL_TIME : 3_000);
            System.out.println("  " + (reply.get() != null ? reply.get() : "(no reply)"));
            // substring(8) drops the "success " prefix, so "success abc" gives "abc".
            if (request && reply.get() != null && reply.get().startsWith("success ")) adId = reply.get().substring(8);
        }
    }

    /**
     * The plug-in must also be ActivityAware, or the cast throws ClassCastException.
     */
    private static void attach(FlutterPlugin plugin, InMemoryBinaryMessenger messenger, Activity activity) {
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
        System.out.println("attached " + plugin.getClass().getSimpleName());
    }

    /**
     * As a device does, builds the full-screen ad activity a show starts; an intent that only
     * opens a URL is printed.
     */
    private static void buildStartedActivities() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The loop ends only when no started intent is waiting, so each pass has to take one off
        // the queue; the URL branch does this with getNextStartedActivity.
        for (Intent started; (started = app.peekNextStartedActivity()) != null; ) {
            // An intent with no component only opens a URL.
            if (started.getComponent() == null) {
                System.out.println("  opens " + app.getNextStartedActivity().getData());
            } else {
                System.out.println("  starts " + started.getComponent().getShortClassName());
                Billboard.shown();
            }
        }
    }
}
