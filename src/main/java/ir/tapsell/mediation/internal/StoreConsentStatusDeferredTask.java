/*
 * Defers storing a user's consent choice: when invoked it wraps the dependencies, activity and
 * consent flag in a StoreConsentStatusTask and hands it to the primary state of the
 * lifecycle-state queue, which decides when the store runs.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreConsentStatusDeferredTask extends Lambda implements Function0 {

    public final ConsentDependencies dependencies;

    public final Activity activity;

    public final boolean consented;

    public StoreConsentStatusDeferredTask(ConsentDependencies consentDependencies, Activity activity, boolean z) {
        super(0);
        this.dependencies = consentDependencies;
        this.activity = activity;
        // The flag is captured at creation, so a later change in the user's answer needs a new
        // task.
        this.consented = z;
    }

    @Override
    public final Object invoke() {
        LifecycleStates lifecycleStates = this.dependencies.queue;
        StoreConsentStatusTask storeConsentStatusTask = new StoreConsentStatusTask(this.dependencies, this.activity, this.consented);

        lifecycleStates.getClass();
        // Hands the store task to the primary lifecycle state to run once it is reached
        lifecycleStates.primaryState.wait(storeConsentStatusTask);
        return Unit.INSTANCE;
    }
}
