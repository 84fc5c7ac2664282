/*
 * Records a user consent choice sent from Flutter. It resolves the mediator component and hands a
 * StoreConsentStatusDeferredTask to the consent lifecycle's waitForPostInit. It then answers the
 * Flutter result with success and a null value.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SetUserConsentAction extends Lambda implements Function0 {
    public final boolean consented;
    public final MethodChannel.Result result;

    public SetUserConsentAction(boolean consented, MethodChannel.Result result) {
        super(0);
        this.consented = consented;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        MediatorComponent mediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        // Unlike the request actions, a missing component only logs; the Flutter result gets no
        // reply in that case.
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), "Unable to set user consent.");
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            boolean consented_ = this.consented;
            MethodChannel.Result result_ = this.result;
            ConsentDependencies consentDependencies = mediatorComponent.userConsentCourier();
            Activity activity = mediatorComponent.bridge().getActivity();
            // The task receives the consent dependencies, the bridge's current activity and the
            // flag, so the work of storing consent is left to that task.
            consentDependencies.lifecycle.waitForPostInit(new StoreConsentStatusDeferredTask(consentDependencies, activity, consented_));
            // Success is sent once waitForPostInit returns, without waiting for any outcome from
            // the queued task.
            result_.success(null);
        }
        return Unit.INSTANCE;
    }
}
