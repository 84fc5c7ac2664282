/*
 * Tracks the outcome of one ad network's initialization and reports it to a shared adapter
 * registry at most once. The constructor hands a TimeoutCallback to the executor, and that
 * callback fails the listener with a fixed message. The network itself reports through onSuccess
 * or onFailure. Whichever of these arrives first clears the active flag and does the work, and the
 * rest return without effect. Both paths end the same way: success first records the network's
 * adapters and failure first records its message, then the network leaves the registry's pending
 * set and checkPending is called.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry;
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.Time;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public abstract class InitListener implements AdNetworkInitializationListener {

    // Cleared by the first result; later callbacks, including the timeout, are ignored
    public boolean active;

    public InitListener(Time time) {
        time.getClass();
        // The flag must be set before the timeout is handed off, or an early timeout could reach
        // onFailure while the field still holds its default false and be dropped.
        this.active = true;
        ExecutorsKt.cpuExecutor(time, new TimeoutCallback(this));
    }

    @Override
    public final void onFailure(String str) {
        str.getClass();
        if (this.active) {
            this.active = false;
            // The cast requires every concrete subclass to be an AdNetworkInitializer; any other
            // subclass fails here with a ClassCastException once a result arrives.
            AdNetworkInitializer initializer = (AdNetworkInitializer) this;
            TapsellLogger tapsellLogger = Tlog.INSTANCE;
            LogTag logTag = LogTag.INSTANCE;
            tapsellLogger.getError().message("Initialization of an adNetwork has failed").withTags(new Tag[]{Tag.box_impl(logTag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease()), Tag.box_impl(logTag.getT_ADAPTER_cs9civ0$mediator_flutterRelease()), Tag.box_impl(ir.tapsell.mediation.core.LogTag.INSTANCE.getT_INIT_cs9civ0())}).withData("AdNetwork", initializer.descriptor.getAdNetwork()).withData("Message", str).log();
            ir.tapsell.mediation.internal.AdapterRegistry provider = initializer.factory.adapterProvider();
            AdNetwork.Name adNetwork = initializer.descriptor.getAdNetwork();
            provider.getClass();
            adNetwork.getClass();
            ir.tapsell.mediation.internal.AdapterRegistry adapterProvider = provider;
            // The message is stored under the network named by the descriptor, and the network
            // leaves the pending set before checkPending runs, so that call sees it as settled.
            adapterProvider.failedAdapters.put(adNetwork, str);
            adapterProvider.pendingAdapters.remove(adNetwork);
            adapterProvider.checkPending();
        }
    }

    @Override
    public final void onSuccess(AdapterRegistry adapterByName) {
        AdapterRegistry adapterRegistry = adapterByName;
        adapterRegistry.getClass();
        if (this.active) {
            this.active = false;
            AdNetworkInitializer initializer = (AdNetworkInitializer) this;
            TapsellLogger tapsellLogger = Tlog.INSTANCE;
            LogTag logTag = LogTag.INSTANCE;
            Map<AdType, Adapter> adapters = adapterByName.getAdapters();
            // Only the ad type keys are gathered, in a list sized to the map, and they serve only
            // the debug log entry.
            ArrayList arrayList = new ArrayList(adapters.size());
            Iterator<Map.Entry<AdType, Adapter>> iterator = adapters.entrySet().iterator();
            while (iterator.hasNext()) {
                arrayList.add(iterator.next().getKey());
            }
            tapsellLogger.debug_V46TBlA(logTag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(), logTag.getT_ADAPTER_cs9civ0$mediator_flutterRelease(), ir.tapsell.mediation.core.LogTag.INSTANCE.getT_INIT_cs9civ0(), "New adNetwork was successfully initialized", new Pair("AdNetwork", adapterRegistry.getAdNetwork()), new Pair("Types", arrayList));
            ir.tapsell.mediation.internal.AdapterRegistry provider = initializer.factory.adapterProvider();
            provider.getClass();
            // Adapters are stored as a list built from the map's values, under the network name
            // that the result itself reports rather than the descriptor's name.
            provider.adaptersByName.put(adapterRegistry.getAdNetwork(), CollectionsKt.toList(adapterRegistry.getAdapters().values()));
            provider.pendingAdapters.remove(adapterRegistry.getAdNetwork());
            provider.checkPending();
        }
    }
}
