/*
 * Logs which enabled ad networks in the mediator's config have an installed adapter, as a
 * no-argument Kotlin function. invoke reads the enabled networks from the initializer's config
 * provider and pairs each network name with whether AdNetworkRegistry.installedNetworks contains
 * it. It then logs either one info item listing every pair or, when no pair is installed, one
 * warning.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.MediatorInitializer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AvailableAdNetworksLogger extends Lambda implements Function0 {
    public final MediatorInitializer initializer;

    public AvailableAdNetworksLogger(MediatorInitializer mediatorInitializer) {
        super(0);
        this.initializer = mediatorInitializer;
    }

    @Override
    public final Object invoke() {
        Iterable enabledNetworks = initializer.getAdNetworkConfigProvider().get().enabledNetworks;
        // collectionSizeOrDefault presizes the list to the iterable's size when it is a
        // Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabledNetworks, 10));
        Iterator it = enabledNetworks.iterator();
        while (it.hasNext()) {
            AdNetworkConfig adNetworkConfig = (AdNetworkConfig) it.next();
            // Membership is checked by the config's name, so the name must be added to the
            // installed set under the same value for the network to count.
            arrayList.add(new Pair(adNetworkConfig.getName(), Boolean.valueOf(AdNetworkRegistry.installedNetworks.contains(adNetworkConfig.getName()))));
        }
        // The full list is logged only when at least one configured network is installed
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                // The loop stops at the first installed pair, but the info message still lists
                // every pair. For example, [A: false, B: true] logs A as NotAvailable and B as
                // Installed.
                if (((Boolean) ((Pair) it2.next()).getSecond()).booleanValue()) {
                    TapsellLogger.LogItem message = Tlog.INSTANCE.getInfo().message("List of available AdNetworks");
                    LogTag logTag = LogTag.INSTANCE;
                    TapsellLogger.LogItem withTags = message.withTags(new Tag[]{Tag.box_impl(logTag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease()), Tag.box_impl(logTag.getT_ADAPTER_cs9civ0$mediator_flutterRelease())});
                    for (Object item : arrayList) {
                        Pair pair = (Pair) item;
                        AdNetwork.Name name = (AdNetwork.Name) pair.getFirst();
                        // Each network is logged under its enum constant name, with the value
                        // Installed or NotAvailable.
                        String str = ((Boolean) pair.getSecond()).booleanValue() ? "Installed" : "NotAvailable";
                        withTags.withData(name.name(), str);
                    }
                    // Returning here skips the warning below, so exactly one of the two messages
                    // is logged per call.
                    withTags.forceLogCatLogDataInclusion().log();
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when the config lists no enabled network or none of the listed networks is
        // installed.
        TapsellLogger.LogItem withTags2 = Tlog.INSTANCE.getWarn().message("No ad-network installed in Tapsell");
        LogTag logTag2 = LogTag.INSTANCE;
        withTags2.withTags(new Tag[]{Tag.box_impl(logTag2.getT_MEDIATOR_cs9civ0$mediator_flutterRelease()), Tag.box_impl(logTag2.getT_ADAPTER_cs9civ0$mediator_flutterRelease())}).log();
        return Unit.INSTANCE;
    }
}
