/*
 * Forwards the host app's GDPR consent choice to the legacy Tapsell SDK, logging the value first;
 * the Activity argument is not used.
 */
package ir.tapsell.mediation.adapter.legacy.gdpr;

import android.app.Activity;

import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponent;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyGdprLog;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.gdpr.AdapterGdprManager;
import ir.tapsell.sdk.Tapsell;

public final class LegacyGdprManager extends AdapterGdprManager<LegacyComponent> {

    @Override
    public void setUserConsent(Activity activity, boolean gdprConsent) {
        Tlog.INSTANCE.trace_2v_yJYw(LegacyGdprLog.tag, "setUserConsent: " + gdprConsent);
        Tapsell.setGDPRConsent(gdprConsent);
    }
}
