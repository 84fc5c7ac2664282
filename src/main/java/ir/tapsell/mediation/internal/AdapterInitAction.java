/*
 * Deferred action that initializes one ad network adapter. When invoked, it looks up the
 * enabled-network config whose name matches the initializer's ad network. If it finds one, it logs
 * a trace and calls initialize with the context, that config and an AdNetworkInitializer callback
 * carrying the config's timeout. AdapterInitScheduler builds this action and hands it to the
 * mediator-initialized lifecycle state's wait. The config list is therefore read when the action
 * runs, not when it is scheduled.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.di.MediatorComponent;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AdapterInitAction extends Lambda implements Function0 {
    public final MediatorComponent component$inlined;
    public final AdapterInitializer initializer$inlined;
    public final Context context$inlined;

    public AdapterInitAction(MediatorComponent mediatorComponent, AdapterInitializer adapterInitializer, Context context) {
        super(0);
        this.component$inlined = mediatorComponent;
        this.initializer$inlined = adapterInitializer;
        this.context$inlined = context;
    }

    @Override
    public final Object invoke() {
        AdNetworkConfigProvider configProvider = this.component$inlined.adNetworkConfigProvider();
        AdNetwork.Name adNetwork = this.initializer$inlined.getAdNetwork();
        // Look up the config that belongs to this initializer's ad network
        Iterator iterator = configProvider.enabledNetworks.iterator();
        Object candidate;
        // Linear search that stops at the first config with the same name, compared by reference.
        // When the iterator runs out, candidate is set to null before the loop exits, so the null
        // check below covers the no-match case.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((AdNetworkConfig) candidate).getName() != adNetwork);
        AdNetworkConfig config = (AdNetworkConfig) candidate;
        // With no matching config nothing happens: no log entry, no initialize call and no
        // callback. The returned Unit is the same either way.
        if (config != null) {
            Pair[] logData = new Pair[1];
            TapsellLogger logger = Tlog.INSTANCE;
            LogTag tag = LogTag.INSTANCE;
            String mediatorTag = tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease();
            String adapterTag = tag.getT_ADAPTER_cs9civ0$mediator_flutterRelease();
            String initTag = ir.tapsell.mediation.core.LogTag.INSTANCE.getT_INIT_cs9civ0();
            AdNetwork.Name logAdNetwork = this.initializer$inlined.getAdNetwork();
            logData[0] = new Pair("AdNetwork", logAdNetwork);
            logger.trace_V46TBlA(mediatorTag, adapterTag, initTag, "Requesting for adNetwork adapter initialization.", logData);
            // The timeout is not given to initialize itself; it travels inside the
            // AdNetworkInitializer callback built together with the component and initializer.
            Time timeout = config.getTimeout();
            this.initializer$inlined.initialize(this.context$inlined, config,
                    new AdNetworkInitializer(this.component$inlined, this.initializer$inlined, timeout));
        }
        return Unit.INSTANCE;
    }
}
