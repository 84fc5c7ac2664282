/*
 * Base for adapter consent handlers. Each consent request is passed unchanged to setUserConsent,
 * which every concrete subclass must implement.
 */
package ir.tapsell.mediation.gdpr;

import android.app.Activity;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterComponent;

public abstract class AdapterGdprManager<T extends AdapterComponent> implements AdapterGdprListener {
    @Override
    public void onRequestConsent(Activity activity, boolean consent) {
        setUserConsent(activity, consent);
    }

    public abstract void setUserConsent(Activity activity, boolean consent);
}
