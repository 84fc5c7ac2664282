package ir.tapsell.mediation.testing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.billboard.BillboardCoreInitializer;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.load.AdLoadListener;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.di.MediatorComponent;

/**
 * The billboard network on its own in a test: the library started, the network built and
 * initialized as its adapter's initializer does, ads loaded from the server stand-in, and the
 * full-screen activity a show starts.
 */
public final class Billboard {
    private Billboard() { }

    /** Starts the library, then the billboard network with the given onboard-ads holder. */
    public static BillboardComponent start(AbstractOnboardAdsHolder holder) throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        // The billboard steps below read the core component, so the library's start is awaited
        // first.
        assertTrue(HostApp.await(() -> TapsellInternals.INSTANCE.getComponent(MediatorComponent.class) != null));
        BillboardCoreInitializer initializer = new BillboardCoreInitializer();
        // Moshi is extended before the component is built and initialized, the order the adapter's
        // initializer follows.
        initializer.extendMoshi(TapsellInternals.INSTANCE.getComponent(CoreComponent.class).tapsellMoshi());
        BillboardComponent component = initializer.buildComponent(holder);
        initializer.initialize(new AdNetworkConfig(AdNetwork.Name.Tapsell, "billboard-key", null, TimeKt.minutes(1L)));
        return component;
    }

    public static BillboardComponent start() throws Exception {
        // An empty subclass: the holder with only its default behaviour.
        return start(new AbstractOnboardAdsHolder() { });
    }

    /** Loads one ad for the request from the server stand-in and returns its id. */
    public static String load(BillboardComponent component, AdRequest request) throws Exception {
        // A thread-safe list, since the listener may be called off the thread that polls it.
        List<String> loaded = new CopyOnWriteArrayList<>();
        component.adLoader().loadAd(request, 1, new AdLoadListener() {
            @Override public void onLoad(String adId) { loaded.add(adId); }
            // A failure also ends the wait, and its message becomes the assertion text.
            @Override public void onFailure(String message) { loaded.add("failed: " + message); }
        });
        assertTrue(HostApp.await(() -> !loaded.isEmpty()));
        assertFalse(loaded.get(0), loaded.get(0).startsWith("failed: "));
        return loaded.get(0);
    }

    /** The full-screen activity the last show started, created, resumed and laid out. */
    public static ActivityController<FullScreenAdActivity> shown() {
        // Consumes the started intent: a second call for the same show gets the next one, or null.
        Intent started = shadowOf((Application) HostApp.context().getApplicationContext()).getNextStartedActivity();
        return Robolectric.buildActivity(FullScreenAdActivity.class, started).setup();
    }
}
