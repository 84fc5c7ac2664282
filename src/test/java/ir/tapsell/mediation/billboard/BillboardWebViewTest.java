package ir.tapsell.mediation.billboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.internal.*;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import kotlin.Unit;

/**
 * Legacy-mode web views (WebViewAdView with its JsBridge) shown from the server stand-in's ads: the page
 * is fetched from the stand-in; a page it answers loads, one it refuses fails the way a web view tells it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillboardWebViewTest.StandInWebView.class)
public class BillboardWebViewTest {
    /** BillboardMediaTest's web view, but a page the stand-in answers with an error fails to load. */
    @Implements(WebView.class)
    public static class StandInWebView extends BillboardMediaTest.PageWebView {
        @Implementation @Override protected void loadUrl(String url) {
            // Fetches the page itself first, so the status code decides success or failure.
            // try-with-resources closes the response.
            try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A page that is answered behaves as in BillboardMediaTest: recorded, with
                // successful load callbacks.
                if (page.isSuccessful()) { super.loadUrl(url); return; }
                WebView view = (WebView) realView;
                loaded.add(view); // the page is refused: the client hears the error, then the page finishing
                // The HTTP error is reported before the page finishes, the order in which the
                // client is expected to hear them.
                getWebViewClient().onReceivedHttpError(view, new WebResourceRequest() {
                    public Uri getUrl() { return Uri.parse(url); }
                    public boolean isForMainFrame() { return true; }
                    public boolean isRedirect() { return false; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public Map<String, String> getRequestHeaders() { return Map.of(); } },
                        new WebResourceResponse("text/html", "utf-8", page.code(), page.message(), Map.of(), null));
                getWebViewClient().onPageFinished(view, url);
            } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        }
    }

    @Rule public final StandIns standIns = new StandIns().withBillboard();
    private FullScreenAdActivity activity;
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // This is the same static list PageWebView declares, so clearing it here also clears it
        // for BillboardMediaTest.
        StandInWebView.loaded.clear();
    }

    /** Loads the zone's interstitial from the stand-in, shows it, and returns its web view once loading ran. */
    private WebView show(String zone) throws Exception {
        var component = Billboard.start();
        String adId = Billboard.load(component, new AdRequest.Interstitial(zone));
        component.adStateNotifier().onDismiss(adId, () -> { heard.add("dismiss"); return Unit.INSTANCE; });
        component.adStateNotifier().onClick(adId, info -> { heard.add("click " + info.getElementTag()); return Unit.INSTANCE; });
        component.adStateNotifier().onShowFailure(adId, info -> { heard.add("failure: " + info.getMessage()); return Unit.INSTANCE; });
        assertTrue(component.showCourier().showInterstitialAd(adId));
        activity = Billboard.shown().get();
        assertTrue(HostApp.await(() -> !StandInWebView.loaded.isEmpty()));
        // The first web view loaded after this show, thanks to the clear in setUp.
        return StandInWebView.loaded.get(0);
    }

    @Test
    public void aLegacyWebViewLoadsItsPageOpensTheClickUrlOnItsIntentCallAndClosesOnItsCloseCall() throws Exception {
        WebView web = show("standin-web-legacy");
        assertEquals(standIns.server.baseUrl() + "billboard/web/legacy.html", shadowOf(web).getLastLoadedUrl());
        // Once loaded the page is told it is displayed, and the web view is shown in the element's frame.
        assertTrue(HostApp.await(() -> "Controller.isDisplayed()".equals(shadowOf(web).getLastEvaluatedJavascript())
                && web.getParent() instanceof View && web.getVisibility() == View.VISIBLE));
        // The page starts an intent on the interface the element registered: a click, opening the element's URL.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("JSInterface");
        // The URL opened below is the element's landing URL, not the one passed in this call.
        bridge.startIntent("VIEW", "market://details", "", "", null);
        // "web" is the tag of the element that holds the web view.
        assertTrue(HostApp.await(() -> heard.contains("click web")));
        Intent opened = shadowOf((Application) HostApp.context().getApplicationContext()).getNextStartedActivity();
        assertEquals(standIns.server.baseUrl() + "billboard/landing", opened.getDataString());
        // The page's close call closes the ad.
        bridge.close();
        assertTrue(HostApp.await(() -> heard.contains("dismiss") && activity.isFinishing()));
    }

    @Test
    public void aMandatoryLegacyWebViewWhosePageFailsToLoadEndsTheShowAndStaysHidden() throws Exception {
        WebView web = show("standin-web-missing");
        assertTrue(HostApp.await(() -> heard.contains("failure: Mandatory element failed to be shown. Javascript load failure")
                && activity.isFinishing()));
        // The page finishing after its failure neither shows the web view nor talks to the page.
        assertEquals(View.GONE, web.getVisibility());
        assertNull(web.getParent());
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
    }
}
