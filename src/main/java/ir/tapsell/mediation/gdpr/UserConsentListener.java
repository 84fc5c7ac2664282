package ir.tapsell.mediation.gdpr;

import ir.tapsell.mediation.core.gdpr.UserConsentStatus;

/**
 * Notified whenever the stored consent status changes.
 */
public interface UserConsentListener {
    /**
     * Called when the user's consent status changes.
     */
    void onConsentChanged(UserConsentStatus consentStatus);
}
