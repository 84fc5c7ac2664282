package ir.tapsell.mediation.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.InMemoryBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.Dart;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/** The plug-in as the Flutter engine attaches it: its answers to calls it can't serve. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginTest {
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void unknownMethodIsNotImplementedAndAMissingZoneIdIsAnInvalidArgument() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // Attach only once the mediator is up, so a failed start shows here and not as a missing
        // reply below.
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InMemoryBinaryMessenger messenger = new Dart().attach(activity, List.of(), new FlutterTapsellMediationPlugin()).messenger;

        assertEquals("notImplemented", send(messenger, "unknownMethod"));
        // The empty argument map has no zoneId.
        assertEquals("error INVALID_ARGUMENT", send(messenger, "requestInterstitialAd"));
    }

    private static String send(InMemoryBinaryMessenger messenger, String method) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        // Every call carries an empty map, so a method that needs arguments finds them missing.
        messenger.sendToPlatform(Dart.CHANNEL, new MethodCall(method, Collections.emptyMap()), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // Only the kind of reply and the error code are compared. Results and messages are
                // dropped.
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
        // The await's result is ignored. With no reply within 3 s this returns null, and the
        // assertion shows it.
        HostApp.await(() -> reply.get() != null, 3_000);
        return reply.get();
    }
}
