package ir.tapsell.mediation.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.billboard.internal.MapListExtensionsKt;
import ir.tapsell.mediation.testing.Billboard;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import kotlin.Unit;

/**
 * The timing of a shown rewarded billboard ad (billboard-ad-standin-timing.json), on Robolectric's
 * clock from the page's draw: the button "late" appears at 2 s, fading in from alpha 0 to 0.5
 * over 0.5 s, and hides at 4 s; the rectangle "after", placed beside it, appears 1 s after "late"
 * does, and "next" as "late" hides; the page completes (its reward is earned) at 5 s and is
 * dismissed at 6 s, which dismisses the ad and rewards it once. Closing before 5 s dismisses it
 * without a reward; a pause, or a pause layout, holds the timers until the ad resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardTimingTest {
    @Rule public final StandIns standIns = new StandIns().withBillboard();

    private final List<String> heard = new CopyOnWriteArrayList<>();
    private long drawn;
    private ActivityController<FullScreenAdActivity> controller;

    /** Loads and shows the zone's rewarded ad, and returns its activity with the page drawn. */
    private FullScreenAdActivity show(String zone) throws Exception {
        BillboardComponent component = Billboard.start();
        String adId = Billboard.load(component, new AdRequest.Rewarded(zone));
        assertEquals(zone + "-ad-0", adId);
        component.adStateNotifier().onReward(adId, () -> { heard.add("reward"); return Unit.INSTANCE; });
        component.adStateNotifier().onDismiss(adId, () -> { heard.add("dismiss"); return Unit.INSTANCE; });
        assertTrue(component.showCourier().showRewardedAd(adId));
        controller = Billboard.shown();
        // Every at() offset is measured from this moment, taken right after the page is shown.
        drawn = SystemClock.uptimeMillis();
        return controller.get();
    }

    private static View element(FullScreenAdActivity activity, String tag) {
        // Elements are found by the view id derived from their tag, not by walking the tree.
        return activity.findViewById(MapListExtensionsKt.toViewId(tag));
    }

    /** Lets Robolectric's clock run to the given milliseconds after the page was drawn. */
    private void at(long millis) {
        // Runs the main looper by the gap between the target and now. For example, if the page was
        // drawn at 1 000 and it is now 2 900, at(2100) runs 200 ms. Times must grow from call to
        // call; an earlier time gives a negative duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(drawn + millis - SystemClock.uptimeMillis()));
    }

    @Test
    public void delayedElementsAppearFadeInAndHideAndTheDismissTimeRewardsTheCompletedPage() throws Exception {
        FullScreenAdActivity activity = show("standin-timing");
        View late = element(activity, "late");
        View after = element(activity, "after");

        // Each time is checked 100 ms before and after, to allow for when the timers actually
        // fire.
        at(1900);
        assertEquals("not before its appear time", View.INVISIBLE, late.getVisibility());
        assertEquals(View.INVISIBLE, after.getVisibility());
        at(2100); // Robolectric runs the started fade to its end (0 to 0.5) within this step
        assertEquals(View.VISIBLE, late.getVisibility());
        assertEquals(0.5f, late.getAlpha(), 0f);
        at(2900);
        assertEquals("not before 1 s after the element it follows", View.INVISIBLE, after.getVisibility());
        at(3100);
        assertEquals(View.VISIBLE, after.getVisibility());
        assertEquals(View.VISIBLE, late.getVisibility());
        // Placed 8 dp right of "late" and 10 dp below the page's top (the test screen's density is 1).
        assertEquals(late.getRight() + 8, after.getLeft());
        assertEquals(10, after.getTop());
        assertEquals("not before the element it follows hides", View.INVISIBLE, element(activity, "next").getVisibility());
        at(4100);
        assertEquals("hidden at its hide time", View.INVISIBLE, late.getVisibility());
        assertEquals(View.VISIBLE, element(activity, "next").getVisibility());

        // The page completed at 5 s, yet no reward has been heard: the reward is only given on the
        // dismissal.
        at(5900); // completed at 5 s, not yet dismissed
        assertTrue(heard.isEmpty());
        assertFalse(activity.isFinishing());
        at(6100);
        assertTrue(HostApp.await(() -> heard.contains("dismiss") && activity.isFinishing()));
        assertEquals("rewarded once, on the dismissal", 1, heard.stream().filter("reward"::equals).count());
    }

    @Test
    public void closingBeforeThePageCompletesGivesNoReward() throws Exception {
        FullScreenAdActivity activity = show("standin-timing");
        at(1000);
        element(activity, "close").performClick();
        assertTrue(HostApp.await(() -> heard.contains("dismiss") && activity.isFinishing()));
        // Running past the 6 s dismiss time shows that no reward arrives late after an early
        // close.
        at(7000);
        assertFalse(heard.contains("reward"));
    }

    @Test
    public void aPausedAdHoldsItsTimersUntilResumed() throws Exception {
        FullScreenAdActivity activity = show("standin-timing");
        View late = element(activity, "late");
        at(1000);
        controller.pause();
        // Paused at 1 s, so "late", due at 2 s, must still be hidden.
        at(4900);
        assertEquals("held while paused", View.INVISIBLE, late.getVisibility());
        controller.resume();
        // The page's dismiss timer resumes with what it had left (measured on the wall clock,
        // which the test barely moves: nearly 5 s), not at its first time (6 s after the draw).
        at(6500);
        // At 6.5 s, after the first dismiss time, the held timer has not yet fired. Resumed at 4.9
        // s with nearly 5 s left, it fires near 9.9 s, and 11.1 s leaves margin for that.
        assertFalse(activity.isFinishing());
        at(11100);
        assertTrue(HostApp.await(activity::isFinishing));
    }

    @Test
    public void aPauseLayoutDimsThePageAndHoldsItsTimersUntilItsButtonIsClicked() throws Exception {
        FullScreenAdActivity activity = show("standin-timing-pause");
        at(1100);
        View resume = element(activity, "continue");
        assertEquals(View.VISIBLE, resume.getVisibility());
        View dim = (View) resume.getParent();
        // 0x80000000 is black at half alpha, the dim behind the pause layout.
        assertEquals(0x80000000, ((ColorDrawable) dim.getBackground()).getColor());
        at(3500); // the page's dismiss time (3 s) is held while the pause layout shows
        assertFalse(activity.isFinishing());
        resume.performClick();
        at(3600);
        assertEquals(View.INVISIBLE, dim.getVisibility());
        assertEquals(View.INVISIBLE, resume.getVisibility());
        at(6600); // then runs out what it had left (up to 3 s: the wall clock it is measured on barely moves)
        assertTrue(HostApp.await(activity::isFinishing));
    }
}
