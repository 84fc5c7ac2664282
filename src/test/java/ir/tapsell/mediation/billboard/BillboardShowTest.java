package ir.tapsell.mediation.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import kotlin.Unit;
import okhttp3.mockwebserver.RecordedRequest;
import standin.AdServerStandIn;

/**
 * A loaded interstitial billboard ad is shown: the show starts FullScreenAdActivity, whose page
 * holds the ad's image, button, close icon and video at their sizes; the impression is posted, a
 * button click opens the landing page and is posted, and the close icon dismisses the ad to its
 * listener and finishes the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardShowTest {
    @Rule public final StandIns standIns = new StandIns().withBillboard();

    /**
     * Depth-first, each parent before its children, so list order follows the view tree; the tests
     * rely on this to tell the image (first) from the close icon (last).
     */
    private static void views(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /**
     * The page counts as drawn only when the "Open" button exists and an image with a drawable is
     * laid out 320 wide. The width check leaves out the 24-wide close icon and waits for layout.
     */
    private static boolean pageDrawn(FullScreenAdActivity activity) {
        List<View> page = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), page);
        boolean button = false;
        boolean image = false;
        for (View view : page) {
            button |= view instanceof TextView && "Open".contentEquals(((TextView) view).getText());
            image |= view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.getWidth() == 320;
        }
        return button && image;
    }

    /**
     * Scans every request made to the gzip event endpoint. An event counts as posted when its name
     * and the ad id both appear anywhere in the decoded body.
     */
    private boolean posted(String event, String adId) {
        for (RecordedRequest request : standIns.server.received("/api/v1/ad/events/gzip")) {
            String body = AdServerStandIn.bodyText(request);
            if (body.contains(event) && body.contains(adId)) return true;
        }
        return false;
    }

    @Test
    public void aShownInterstitialLaysOutItsPageReportsItsImpressionAndCloses() throws Exception {
        BillboardComponent component = Billboard.start();
        // The ad is loaded only after the network's config request has arrived.
        assertTrue(HostApp.await(() -> !standIns.server.received("/api/v1/configs/billboard-key").isEmpty()));

        String adId = Billboard.load(component, new AdRequest.Interstitial("zone-1"));
        assertEquals("zone-1-ad-0", adId);

        List<String> heard = new CopyOnWriteArrayList<>();
        // Listeners are registered before the show, so the impression is not missed.
        component.adStateNotifier().onImpression(adId, () -> { heard.add("impression"); return Unit.INSTANCE; });
        component.adStateNotifier().onDismiss(adId, () -> { heard.add("dismiss"); return Unit.INSTANCE; });

        // Showing starts the full-screen activity with the ad's id; the activity is built from that intent.
        assertTrue(component.showCourier().showInterstitialAd(adId));
        Application app = (Application) HostApp.context().getApplicationContext();
        // Taking the intent consumes it, so the next getNextStartedActivity below returns the
        // landing page, not this activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FullScreenAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(adId, started.getStringExtra("fullscreen-ad-id"));
        // Robolectric does not launch the started activity by itself; it is built here from the
        // captured intent and set up through create, start and resume.
        ActivityController<FullScreenAdActivity> controller = Robolectric.buildActivity(FullScreenAdActivity.class, started).setup();
        FullScreenAdActivity activity = controller.get();
        // The page is drawn, and its image decoded, on the main looper and Coil's threads.
        assertTrue(HostApp.await(() -> pageDrawn(activity)));

        List<View> page = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), page);
        TextView button = null;
        List<ImageView> images = new ArrayList<>();
        for (View view : page) {
            if (view instanceof TextView && "Open".contentEquals(((TextView) view).getText())) button = (TextView) view;
            if (view instanceof ImageView) images.add((ImageView) view);
        }
        assertNotNull("the page's button", button);
        // Exactly two image views. In tree order the ad's image comes first and the close icon
        // last.
        assertEquals("the page's image and close icon", 2, images.size());
        // At the ad's sizes (dp; the test screen's density is 1), the image drawn from the stand-in's PNG.
        assertEquals(320, images.get(0).getWidth());
        assertEquals(240, images.get(0).getHeight());
        assertNotNull(images.get(0).getDrawable());
        assertEquals(200, button.getWidth());
        assertEquals(48, button.getHeight());
        assertEquals(24, images.get(1).getWidth());
        assertEquals(R.drawable._tpsl_ic_dismiss, shadowOf(images.get(1).getDrawable()).getCreatedFromResId());
        // The video element's player asks the stand-in for the ad's media.
        assertTrue(HostApp.await(() -> !standIns.server.received("/billboard/media/video.mp4").isEmpty()));

        // The impression reaches the listener and is posted as an event.
        assertTrue(HostApp.await(() -> heard.contains("impression") && posted("IMPRESSION", adId)));

        // A click on the button opens its landing URL and is posted as a click event.
        button.performClick();
        // The activity's own intent was already taken above, so this is the next one: the landing
        // page opened by the click.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the landing page opened", opened);
        assertEquals(standIns.server.baseUrl() + "billboard/landing", String.valueOf(opened.getData()));
        assertTrue(HostApp.await(() -> posted("CLICK", adId)));

        // The close icon (the last image on the page) dismisses the ad and finishes the activity.
        images.get(images.size() - 1).performClick();
        assertTrue(HostApp.await(() -> heard.contains("dismiss") && activity.isFinishing()));
    }
}
