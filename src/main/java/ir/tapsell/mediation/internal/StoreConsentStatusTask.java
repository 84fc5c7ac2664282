/*
 * Records the user's consent answer and derives the SDK consent from it. It registers the flag
 * with PrivacySettingsProvider to get a UserConsentStatus and persists that status's ordinal in
 * the manager's consent store. It then has the manager resolve the SDK consent for that status,
 * registers the result with the provider and applies it for the stored activity.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider;
import ir.tapsell.mediation.core.gdpr.UserConsentStatus;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreConsentStatusTask extends Lambda implements Function0 {

    public final ConsentDependencies dependencies;

    public final Activity activity;

    public final boolean consented;

    public StoreConsentStatusTask(ConsentDependencies consentDependencies, Activity activity, boolean z) {
        super(0);
        this.dependencies = consentDependencies;
        this.activity = activity;
        this.consented = z;
    }

    @Override
    public final Object invoke() {
        ConsentManager consentManager = this.dependencies.consentManager;
        Activity activity = this.activity;
        boolean z = this.consented;
        consentManager.getClass();
        PrivacySettingsProvider privacySettingsProvider = PrivacySettingsProvider.INSTANCE;
        // The status returned here, not the raw flag, drives both the stored value and the SDK
        // consent decision.
        UserConsentStatus status = privacySettingsProvider.registerUserConsentStatus(z);
        ConsentStatusStore consentStatusStore = consentManager.getConsentStore();

        consentStatusStore.getClass();
        status.getClass();
        Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                "storeConsentStatus: " + status);
        int ordinal = status.ordinal();
        // Persists the status as its ordinal
        consentStatusStore.statusDelegate.setValue(consentStatusStore, ConsentStatusStore.delegatedProperties[0], ordinal);
        // The SDK consent is resolved after the status is saved, so the store already holds the
        // new value when applyConsent runs.
        boolean sdkConsent = consentManager.resolveSdkConsent(status);
        privacySettingsProvider.registerSdkConsentStatus(sdkConsent);
        consentManager.applyConsent(activity, sdkConsent);
        return Unit.INSTANCE;
    }
}
