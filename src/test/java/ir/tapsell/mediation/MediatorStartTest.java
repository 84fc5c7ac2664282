package ir.tapsell.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.AdNetworkRegistry;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/**
 * The mediator comes up through the real start: it fetches the enabled networks with their keys,
 * the installed adapters are initialised with them and registered, and the default waterfalls are
 * fetched and stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MediatorStartTest {
    @Rule
    public final StandIns standIns = new StandIns();

    private static MediatorComponent mediator() {
        return TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
    }

    @Test
    public void startFetchesNetworkConfigsInitialisesAdaptersAndFetchesDefaultWaterfalls() throws Exception {
        // Declares the app key in the manifest before start, so the start runs with it.
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();

        assertTrue(mediator() != null);
        // The start finishes asynchronously, so each check waits for its condition instead of
        // asserting at once.
        assertTrue(HostApp.await(() -> !standIns.server.received("/api/v1/ad-network-app/enabled").isEmpty()));
        assertTrue(HostApp.await(() -> mediator().adNetworkConfigProvider().getEnabledNetworks().size() == 2));
        // Index 0 relies on the enabled-networks response listing this network first.
        assertEquals("standin-tapsell-app-key", mediator().adNetworkConfigProvider().getEnabledNetworks().get(0).getKey());
        // Every adapter bundled in this build has been initialised with its config and registered.
        assertFalse(AdNetworkRegistry.installedNetworks.isEmpty());
        // The adapters are compared as sets, so their order and any duplicates do not matter.
        assertTrue(HostApp.await(() -> mediator().adapterProvider().adaptersByName.keySet()
                .equals(new HashSet<>(AdNetworkRegistry.installedNetworks))));
        assertTrue(HostApp.await(() -> mediator().waterfallProvider().waterfalls.containsKey("standin-default-zone")));
        // Read only after the await above has seen the key, so the entry is present.
        Waterfall waterfall = (Waterfall) mediator().waterfallProvider().waterfalls.get("standin-default-zone");
        assertEquals("standin-default-waterfall", waterfall.id);
    }
}
