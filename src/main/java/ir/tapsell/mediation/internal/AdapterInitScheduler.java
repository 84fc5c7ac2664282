/*
 * Scheduling step for one adapter's initialization. When invoked, it builds an AdapterInitAction
 * from the same component, initializer and context, then passes it to the mediatorInitialized
 * state's wait. The config lookup and the initialize call are thus deferred to that lifecycle
 * state instead of running at scheduling time.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdapterInitScheduler extends Lambda implements Function0 {
    public final MediatorComponent component$inlined;
    public final AdapterInitializer initializer$inlined;
    public final Context context$inlined;

    public AdapterInitScheduler(MediatorComponent mediatorComponent, AdapterInitializer adapterInitializer, Context context) {
        super(0);
        this.component$inlined = mediatorComponent;
        this.initializer$inlined = adapterInitializer;
        this.context$inlined = context;
    }

    @Override
    public final Object invoke() {
        LifecycleStates lifecycle = this.component$inlined.mediatorLifecycle();
        // The action captures only these three references; the config provider is fetched from the
        // component when the action itself runs.
        AdapterInitAction action = new AdapterInitAction(this.component$inlined, this.initializer$inlined, this.context$inlined);
        lifecycle.mediatorInitialized.wait(action);
        return Unit.INSTANCE;
    }
}
