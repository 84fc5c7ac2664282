/*
 * When invoked, wraps the stored dependencies and activity in a ConsentUnknownTask and passes it
 * to the primary state of the lifecycle-state queue, so the consent check itself is deferred
 * rather than run on the spot.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConsentUnknownDeferredTask extends Lambda implements Function0 {

    public final ConsentDependencies dependencies;

    public final Activity activity;

    public ConsentUnknownDeferredTask(ConsentDependencies consentDependencies, Activity activity) {
        super(0);
        this.dependencies = consentDependencies;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LifecycleStates lifecycleStates = this.dependencies.queue;
        // The inner task keeps a reference to the same activity for as long as the queue holds it.
        ConsentUnknownTask consentUnknownTask = new ConsentUnknownTask(this.dependencies, this.activity);

        lifecycleStates.getClass();
        // Hands the consent check to the primary lifecycle state to run once it is reached
        lifecycleStates.primaryState.wait(consentUnknownTask);
        return Unit.INSTANCE;
    }
}
