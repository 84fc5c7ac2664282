/*
 * Each test resets the process-wide privacy fields before and after it runs, then starts the app
 * with its install source set to GOOGLE_PLAY and attaches the plugin to an activity. It drives the
 * plugin by sending raw method calls through the messenger, recording each reply as a string in a
 * list. It checks the outcome in three places: the preferences file, the SDK's own consent getter,
 * and the privacySettings of the next waterfall request the server receives. Each step is awaited,
 * because replies, storage and requests can all arrive late.
 */
package ir.tapsell.mediation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.work.WorkManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import ir.tapsell.mediation.FlutterTapsellMediationPlugin;
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider;
import ir.tapsell.mediation.core.gdpr.UserConsentStatus;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.testing.Dart;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import okhttp3.mockwebserver.RecordedRequest;
import standin.AdServerStandIn;

/**
 * The user's consent through the Flutter channel, in an app installed from Google Play (where a
 * rejection withholds the SDK consent): setUserConsent answers the call, the status is stored,
 * the Legacy network gets the SDK consent through its GDPR manager, and the next zone waterfall
 * request carries both in its privacy settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Used as both the installer and the initiating package name, and expected back verbatim as
     * installationSource in the request.
     */
    private static final String GOOGLE_PLAY = "com.android.vending";
    @Rule public final StandIns standIns = new StandIns();
    private Dart dart;
    /**
     * Holds replies as "method:kind[:detail]" strings, such as "setUserConsent:success:null". This
     * list type can be read by the awaited checks while replies are still being appended.
     */
    private final List<String> replies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Resetting here too means values left behind by a test in another class cannot leak into
        // this one.
        resetPrivacySettings();
    }

    /** The privacy settings are process-wide: each test starts, and leaves them, as a new process has them. */
    private static void resetPrivacySettings() {
        // These fields are static, so assigning them changes what every later reader in the
        // process sees.
        PrivacySettingsProvider.userConsentStatus = UserConsentStatus.UNKNOWN;
        PrivacySettingsProvider.sdkConsentStatus = true;
        PrivacySettingsProvider.installationSource = "";
    }

    @After
    public void tearDown() throws Exception {
        resetPrivacySettings();
        // WorkManager outlives the test's app; work this app left is not the next test's.
        WorkManager.getInstance(HostApp.context()).cancelAllWork().getResult().get();
    }

    private void startAndAttach() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        // The install source is set before HostApp.start, so it is already in place when the
        // library starts up.
        shadowOf(HostApp.context().getPackageManager()).setInstallSourceInfo(
                HostApp.context().getPackageName(), GOOGLE_PLAY, GOOGLE_PLAY);
        HostApp.start();
        // Waiting for the mediator component means the channel calls sent later find it already
        // built.
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaches the plugin to the real activity with an empty list as the second argument,
        // giving the messenger that call() sends through.
        dart = new Dart().attach(activity, List.of(), new FlutterTapsellMediationPlugin());
    }

    /** Sends a call on the plugin's channel as the Flutter app does, recording the reply. */
    private void call(String method, String key, Object value) {
        // The arguments are a single-entry map, so every call carries exactly one named argument.
        dart.messenger.sendToPlatform(Dart.CHANNEL, new MethodCall(method, Collections.singletonMap(key, value)),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        replies.add(method + ":success:" + result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        // Only the error code is kept, for example
                        // "requestInterstitialAd:error:INVALID_ARGUMENT"; the message and details
                        // are dropped.
                        replies.add(method + ":error:" + code);
                    }

                    @Override
                    public void notImplemented() {
                        replies.add(method + ":notImplemented");
                    }
                });
    }

    private static int storedStatus() {
        // Returns -1 when nothing has been stored yet, which never equals an ordinal, so the
        // awaited comparisons stay false until the status is written.
        return HostApp.context().getSharedPreferences("tapsell_storage", Context.MODE_PRIVATE)
                .getInt("tapsell_user_consent_status", -1);
    }

    /** The privacy settings of the first waterfall request for the zone. */
    private JSONObject privacyOfRequest(String zoneId) throws Exception {
        String path = "/api/v1/waterfall/zone/" + zoneId;
        // The server may not have received the request yet, so the test polls until at least one
        // has arrived on this path.
        assertTrue(HostApp.await(() -> !standIns.server.received(path).isEmpty()));
        RecordedRequest request = standIns.server.received(path).get(0);
        return new JSONObject(AdServerStandIn.bodyText(request)).getJSONObject("privacySettings");
    }

    @Test
    public void consentIsStoredAndSentWithTheNextWaterfallRequest() throws Exception {
        startAndAttach();

        // With the install source set to GOOGLE_PLAY, a false consent turns into REJECTED and also
        // switches the SDK consent off.
        call("setUserConsent", "consent", false);
        assertTrue(HostApp.await(() -> replies.contains("setUserConsent:success:null")));
        // The status is persisted as the enum's ordinal rather than its name.
        assertTrue(HostApp.await(() -> storedStatus() == UserConsentStatus.REJECTED.ordinal()));
        assertTrue(HostApp.await(() -> Boolean.FALSE.equals(ir.tapsell.sdk.Tapsell.getGDPRConsent())));
        // Each phase uses a distinct zone id, so its request lives on its own path and its first
        // request reflects the consent set just before it.
        call("requestInterstitialAd", "zoneId", "zone-after-reject");
        JSONObject rejected = privacyOfRequest("zone-after-reject");
        assertEquals("REJECTED", rejected.getString("userConsentStatus"));
        assertFalse(rejected.getBoolean("sdkConsentStatus"));
        assertEquals(GOOGLE_PLAY, rejected.getString("installationSource"));

        // This time no reply is awaited; the stored status and the SDK consent serve as evidence
        // that the call went through.
        call("setUserConsent", "consent", true);
        assertTrue(HostApp.await(() -> storedStatus() == UserConsentStatus.APPROVED.ordinal()));
        assertTrue(HostApp.await(() -> Boolean.TRUE.equals(ir.tapsell.sdk.Tapsell.getGDPRConsent())));
        call("requestInterstitialAd", "zoneId", "zone-after-approve");
        JSONObject privacy = privacyOfRequest("zone-after-approve");
        assertEquals("APPROVED", privacy.getString("userConsentStatus"));
        assertTrue(privacy.getBoolean("sdkConsentStatus"));
    }
}
