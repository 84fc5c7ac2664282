/*
 * Callback through which an adapter receives the user's consent decision for an activity.
 */
package ir.tapsell.mediation.gdpr;

import android.app.Activity;

public interface AdapterGdprListener {
    void onRequestConsent(Activity activity, boolean consent);
}
