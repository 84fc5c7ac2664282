package ir.tapsell.mediation.billboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.media3.common.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.internal.*;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Billboard pages with a video or a web view, shown from the server stand-in's ads. Decoding can't run
 * under Robolectric: the video's playback is played through the player callbacks the code installs,
 * a web view's page through Robolectric's web view and the script interface the element registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillboardMediaTest.PageWebView.class)
public class BillboardMediaTest {
    /** Robolectric's web view, keeping each web view a page is loaded in; each page loads. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * This list is static and copy-on-write because web views load off the test thread; setUp
         * clears it so one test's web views do not leak into the next.
         */
        static final List<WebView> loaded = new CopyOnWriteArrayList<>();

        @Implementation @Override protected void loadUrl(String url) {
            loaded.add((WebView) realView);
            // The success callbacks run before the real load, so the element sees its page as
            // loaded without any network.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }
    }

    @Rule public final StandIns standIns = new StandIns().withBillboard();
    private AbstractOnboardAdsHolder holder;
    private String adId;
    private FullScreenAdActivity activity;
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        PageWebView.loaded.clear();
    }

    /** Loads the zone's ad from the stand-in and shows it in its full-screen activity. */
    private void show(String zone, boolean rewarded) throws Exception {
        // A new holder for each show keeps element() reading only this show's ad.
        holder = new AbstractOnboardAdsHolder() { };
        var component = Billboard.start(holder);
        adId = Billboard.load(component, rewarded ? new AdRequest.Rewarded(zone) : new AdRequest.Interstitial(zone));
        // The listeners are registered before the show, so a dismiss, reward or failure that
        // happens early is not missed.
        component.adStateNotifier().onDismiss(adId, () -> { heard.add("dismiss"); return Unit.INSTANCE; });
        component.adStateNotifier().onReward(adId, () -> { heard.add("reward"); return Unit.INSTANCE; });
        component.adStateNotifier().onShowFailure(adId, info -> { heard.add("failure: " + info.getMessage()); return Unit.INSTANCE; });
        assertTrue(rewarded ? component.showCourier().showRewardedAd(adId) : component.showCourier().showInterstitialAd(adId));
        activity = Billboard.shown().get();
    }

    private Element element(String tag) {
        // Only the first page is searched; get() throws NoSuchElementException when no element has
        // that tag.
        return holder.getOnboardAd(adId).getAd().getPages().get(0).getElements().stream().filter(e -> tag.equals(e.getTag())).findFirst().get();
    }

    @Test
    public void aVideoPageMovesItsProgressFiresItsPositionTriggersMutesAndRewardsAtComplete() throws Exception {
        show("standin-media-video", true);
        VideoElement video = (VideoElement) element("video");
        // The player is built and prepared with the stand-in's media URL.
        assertTrue(HostApp.await(() -> video.getPlayer() != null && video.getPlayer().exoPlayer.getCurrentMediaItem() != null));
        VideoPlayer player = video.getPlayer();
        assertEquals(standIns.server.baseUrl() + "billboard/media/held.mp4", String.valueOf(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri));
        // A progress tick (a quarter played) moves the page's progress bar to 25 of 100.
        ProgressView progress = (ProgressView) element("progress").getView();
        // Every registered progress listener gets the tick; 30 000 of 120 000 ms is 25%.
        for (Object listener : player.listeners.progressChange) ((Function1) listener).invoke(new PlayerPosition(30_000L, 120_000L));
        // Comparing the float exactly is fine here, since 30 000 / 120 000 is exactly 0.25.
        assertTrue(HostApp.await(() -> progress.getProgress() == 25f));
        // Half-way the element bound to HALF appears; it is not there before.
        Element half = element("half");
        assertFalse(half.isVisible(activity));
        // The half-way callback is called directly instead of waiting for real playback to get
        // there.
        new HalfProgressCallback(player).invoke();
        assertTrue(HostApp.await(() -> half.isVisible(activity) && half.getView().getVisibility() == View.VISIBLE));
        // The mute icon mutes the video, and a second click gives its volume back.
        View mute = element("mute").getView();
        mute.performClick();
        assertTrue(HostApp.await(() -> player.exoPlayer.getVolume() == 0f));
        mute.performClick();
        assertTrue(HostApp.await(() -> player.exoPlayer.getVolume() == 1f));
        // Three quarters played does not complete the page; the end of the video (the player's
        // ENDED state, told to the listener the player registers) does.
        new ThreeQuarterProgressCallback(player).invoke();
        // This waits 300 ms for a condition that never holds, giving a wrong completion time to
        // show up before the check.
        HostApp.await(() -> false, 300);
        assertFalse(holder.getOnboardAd(adId).getAd().areRewardPagesCompleted());
        // The ENDED state is passed straight to the listener the player registered, because
        // playback cannot finish here.
        new PlayerEventListener(player).onPlaybackStateChanged(Player.STATE_ENDED);
        assertTrue(HostApp.await(() -> holder.getOnboardAd(adId).getAd().areRewardPagesCompleted()));
        // Closing the completed rewarded page rewards the user.
        element("close").getView().performClick();
        // Dismiss and reward must both be heard, and the activity must be finishing.
        assertTrue(HostApp.await(() -> heard.contains("dismiss") && heard.contains("reward") && activity.isFinishing()));
    }

    @Test
    public void aMandatoryVideoThePlayerCannotPlayEndsTheShow() throws Exception {
        show("standin-media-broken", false);
        // The stand-in's media is no video: the player reports its error to the listener it registered;
        // the player's thread works by the clock, which stands still under Robolectric unless moved.
        String failure = "failure: Mandatory element failed to be shown. Video playback failed: ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
        // Each poll moves the clock forward 50 ms, so the player's thread can get far enough to
        // report the error.
        assertTrue(HostApp.await(() -> { ShadowSystemClock.advanceBy(Duration.ofMillis(50)); return heard.contains(failure) && activity.isFinishing(); }));
    }

    /** Shows the zone's web-view page; returns its web view once loaded. */
    private WebView loadedWebView(String zone, String url) throws Exception {
        show(zone, false);
        // Waits until the element has loaded its page into a web view.
        assertTrue(HostApp.await(() -> !PageWebView.loaded.isEmpty()));
        WebView web = PageWebView.loaded.get(0);
        // The URL is the server's base URL joined with the page path.
        assertEquals(standIns.server.baseUrl() + url, shadowOf(web).getLastLoadedUrl());
        // Once loaded, the web view is shown in the element's frame.
        assertTrue(HostApp.await(() -> web.getParent() == element("web").getView() && web.getVisibility() == View.VISIBLE));
        return web;
    }

    @Test
    public void aBillboardWebViewSendsItsHtmlAndMuteToItsPageAndItsScriptsFailureEndsTheShow() throws Exception {
        WebView web = loadedWebView("standin-media-web", "billboard/web/page.html");
        // The element passes the ad's HTML to the page's load function as a backtick string.
        assertEquals("load(`<p>ad</p>`)", shadowOf(web).getLastEvaluatedJavascript());
        // The page's mute icon asks the page's script to toggle its sound.
        element("mute").getView().performClick();
        assertTrue(HostApp.await(() -> "toggleMuteState()".equals(shadowOf(web).getLastEvaluatedJavascript())));
        // The page's script reports a failure on the interface the element registered.
        ((BillboardJsInterface) shadowOf(web).getJavascriptInterface("BillboardJSInterface")).onAdShowFailure("no fill");
        assertTrue(HostApp.await(() -> heard.contains("failure: Mandatory element failed to be shown. Webview ad show failure: no fill") && activity.isFinishing()));
    }

    @Test
    public void aPlayableWebViewIsClosedByItsScript() throws Exception {
        WebView web = loadedWebView("standin-media-playable", "billboard/web/playable.html");
        ((ControllerJsInterface) shadowOf(web).getJavascriptInterface("JSInterface")).close();
        // Closing from the script dismisses the ad, and the activity must be finishing.
        assertTrue(HostApp.await(() -> heard.contains("dismiss") && activity.isFinishing()));
    }
}
