/*
 * Fills in an SDK consent decision while the user has neither given nor refused consent. It reads
 * the user status from the shared PrivacySettingsProvider and, only when that status is unknown,
 * has the ConsentManager resolve an SDK consent for UNKNOWN, records the result in the provider
 * and applies it for the stored activity.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider;
import ir.tapsell.mediation.core.gdpr.UserConsentStatus;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConsentUnknownTask extends Lambda implements Function0 {

    public final ConsentDependencies dependencies;

    public final Activity activity;

    public ConsentUnknownTask(ConsentDependencies consentDependencies, Activity activity) {
        super(0);
        this.dependencies = consentDependencies;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ConsentManager consentManager = this.dependencies.consentManager;
        Activity activity = this.activity;
        consentManager.getClass();
        PrivacySettingsProvider privacySettingsProvider = PrivacySettingsProvider.INSTANCE;
        // A known status is left untouched, so this task does nothing once a user decision has
        // been registered.
        if (privacySettingsProvider.getUserConsentStatus().isUnknown()) {
            boolean sdkConsent = consentManager.resolveSdkConsent(UserConsentStatus.UNKNOWN);
            privacySettingsProvider.registerSdkConsentStatus(sdkConsent);
            consentManager.applyConsent(activity, sdkConsent);
        } return Unit.INSTANCE;
    }
}
