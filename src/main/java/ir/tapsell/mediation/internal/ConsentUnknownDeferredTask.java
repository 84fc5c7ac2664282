package ir.tapsell.mediation.internal;

import android.app.Activity;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Defers ConsentUnknownTask until the primary lifecycle state is reached, so consent is not
 * resolved before the core is ready.
 */
public final class ConsentUnknownDeferredTask extends k91 implements ru0 {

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
        // The activity is captured now and used when the wait ends.
        ConsentUnknownTask consentUnknownTask = new ConsentUnknownTask(this.dependencies, this.activity);

        lifecycleStates.getClass();
        // Hands the consent check to the primary lifecycle state to run once it is reached
        lifecycleStates.primaryState.wait(consentUnknownTask);
        return bu2.a;
    }
}
