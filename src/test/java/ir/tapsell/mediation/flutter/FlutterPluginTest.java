package ir.tapsell.mediation.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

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

/** The plug-in as the Flutter engine attaches it: its answers to calls it can't serve, and to a show. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginTest {
    @Rule public final StandIns standIns = new StandIns();

    @Test
    public void everyCallIsAnsweredUnknownMethodsAndBadZoneIdsWithTheirErrors() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // Attaching waits until the mediator component exists, so the answers below come from a
        // host app that has finished starting.
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No channel is listened on, because this test checks only how calls are answered, not
        // what the plug-in sends back.
        Dart dart = new Dart().attach(activity, List.of(), new FlutterTapsellMediationPlugin());

        assertEquals("notImplemented", dart.answer(Dart.CHANNEL, "unknownMethod", Collections.emptyMap()));
        // A request with no zone id at all is refused as an invalid argument.
        assertEquals("error INVALID_ARGUMENT", dart.answer(Dart.CHANNEL, "requestInterstitialAd", Collections.emptyMap()));
        // A blank zone id is refused with the same answer, and a show is answered once handed on.
        assertEquals("error INVALID_ARGUMENT", dart.answer(Dart.CHANNEL, "requestBannerAd", Collections.singletonMap("zoneId", " ")));
        assertEquals("success", dart.answer(Dart.CHANNEL, "showInterstitialAd", Collections.singletonMap("adId", "no-such-ad")));
    }
}
