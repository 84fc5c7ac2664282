package ir.tapsell.mediation.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.HostApp;
import standin.AdServerStandIn;
import standin.NtpStandIn;

/** The plug-in as the Flutter engine attaches it: its answers to calls it can't serve. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginTest {
    private AdServerStandIn server;
    private NtpStandIn ntp;

    @After
    public void stop() throws Exception {
        server.stop();
        ntp.shutdown();
    }

    @Test
    public void unknownMethodIsNotImplementedAndAMissingZoneIdIsAnInvalidArgument() throws Exception {
        server = new AdServerStandIn().start();
        ntp = new NtpStandIn().start();
        HostApp.pointAt(server, ntp);
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        InMemoryBinaryMessenger messenger = new InMemoryBinaryMessenger();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterTapsellMediationPlugin plugin = new FlutterTapsellMediationPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));

        assertEquals("notImplemented", send(messenger, "unknownMethod"));
        assertEquals("error INVALID_ARGUMENT", send(messenger, "requestInterstitialAd"));
    }

    private static String send(InMemoryBinaryMessenger messenger, String method) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        messenger.sendToPlatform("tapsell_mediation", new MethodCall(method, Collections.emptyMap()), new MethodChannel.Result() {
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
        HostApp.await(() -> reply.get() != null, 3_000);
        return reply.get();
    }
}
