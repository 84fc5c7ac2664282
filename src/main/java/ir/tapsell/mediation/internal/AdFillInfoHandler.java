/*
 * Handles a filled ad by taking the request's result listener out of the request manager's
 * listener map, keyed by the ad id, and posting a success callback for it to the UI executor.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.ad.request.RequestResultListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdFillInfoHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AdRequestManager requestManager;

    public AdFillInfoHandler(AdRequestManager adRequestManager) {
        super(1);
        this.requestManager = adRequestManager;
    }

    @Override
    public final Unit invoke(Object obj) {
        AdFillInfo adFillInfo = (AdFillInfo) obj;
        // Removing the entry rather than reading it means a later fill for the same ad id finds
        // nothing and notifies no one; a missing listener is simply skipped.
        RequestResultListener requestResultListener = this.requestManager.listeners.remove(adFillInfo.adId);
        if (requestResultListener != null) {
            ExecutorsKt.uiExecutor(new RequestSuccessCallback(requestResultListener, adFillInfo));
        }
        return Unit.INSTANCE;
    }
}
