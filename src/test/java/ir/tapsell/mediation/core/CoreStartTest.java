package ir.tapsell.mediation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;
import okhttp3.mockwebserver.RecordedRequest;

/** The host app starts; the library starts itself, fetches its config and gets a user id. */
@RunWith(RobolectricTestRunner.class)
public class CoreStartTest {
    @Rule
    public final StandIns standIns = new StandIns();

    private static CoreComponent core() {
        return TapsellInternals.INSTANCE.getComponent(CoreComponent.class);
    }

    @Test
    public void startFetchesTheServerConfig() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();

        assertTrue(HostApp.logged("Starting Tapsell initialization"));
        assertTrue(core() != null);
        assertTrue(HostApp.await(() -> TapsellConfigKt.getConfigId(core().tapsellConfig()).equals("standin-config-1")));
        RecordedRequest request = standIns.server.received("/api/v1/sdk-config").get(0);
        assertEquals(HostApp.APP_KEY, request.getHeader("app-id"));
    }

    @Test
    public void userIdFromTheServerIsStoredAndSent() throws Exception {
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();

        assertTrue(HostApp.await(() -> !standIns.server.userIds().isEmpty()
                && standIns.server.userIds().get(0).equals(new ir.tapsell.mediation.core.internal.UserIdStorage(core().tapsellStorage()).getUserId())));
        // Forcing a one-time config fetch sends a fresh request. The poll below accepts any
        // recorded config request carrying the id, since earlier requests went out before the id
        // existed.
        core().taskScheduler().scheduleTask(ir.tapsell.mediation.core.internal.OneTimeConfigFetchOptions.INSTANCE, null, null, null);
        String userId = standIns.server.userIds().get(0);
        assertTrue(HostApp.await(() -> {
            for (RecordedRequest r : standIns.server.received("/api/v1/sdk-config")) {
                if (userId.equals(r.getHeader("user-id"))) return true;
            }
            return false;
        }));
    }

    @Test
    public void malformedKeyIsRefused() throws Exception {
        HostApp.manifest("not-a-key");
        HostApp.start();

        // The malformed key stops start before the core component is registered.
        assertNull(core());
        assertTrue(HostApp.logged("Invalid mediation app key provided in application manifest"));
    }
}
