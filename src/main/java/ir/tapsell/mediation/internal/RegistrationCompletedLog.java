/*
 * Logging step run through the adNetworksInitialized wait that AdapterRegistry's constructor
 * registers. It writes an info entry tagged for the mediator and adapters. The entry lists the
 * network names registered in the registry and forces that data into the logcat output.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RegistrationCompletedLog extends Lambda implements Function0 {
    public final AdapterRegistry registry$inlined;

    public RegistrationCompletedLog(AdapterRegistry adapterRegistry) {
        super(0);
        this.registry$inlined = adapterRegistry;
    }

    @Override
    public final Object invoke() {
        TapsellLogger.LogItem item = Tlog.INSTANCE.getInfo().message("Adapter registration completed");
        Tag[] tags = new Tag[2];
        LogTag tag = LogTag.INSTANCE;
        tags[0] = Tag.box_impl(tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease());
        tags[1] = Tag.box_impl(tag.getT_ADAPTER_cs9civ0$mediator_flutterRelease());
        // The keys are taken from a LinkedHashMap, so the names appear in the order they were
        // first registered.
        item.withTags(tags).withData("Available Adapters", this.registry$inlined.adaptersByName.keySet()).forceLogCatLogDataInclusion().log();
        return Unit.INSTANCE;
    }
}
