/*
 * Static entry points that report native ad click, impression and impression-failure events for a
 * request id by queuing the matching task on ExecutorsKt.cpuExecutor.
 */
package ir.tapsell.mediation.adapter.legacy.flutter;

import ir.tapsell.mediation.adapter.legacy.internal.NotifyNativeAdClick;
import ir.tapsell.mediation.adapter.legacy.internal.NotifyNativeAdImpression;
import ir.tapsell.mediation.adapter.legacy.internal.NotifyNativeAdImpressionFailure;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

public class Legacy {
    public static void onNativeAdClick(String str) {
        // A null request id is ignored: no task is created and nothing is reported, and the other
        // two methods behave the same way.
        if (str != null) {
            NotifyNativeAdClick task = new NotifyNativeAdClick(str);
            ExecutorsKt.cpuExecutor(task);
        }
    }

    public static void onNativeAdImpression(String str) {
        if (str != null) {
            NotifyNativeAdImpression task = new NotifyNativeAdImpression(str);
            ExecutorsKt.cpuExecutor(task);
        }
    }

    /**
     * Only the request id is required; a null message is passed on to the failure task.
     */
    public static void onNativeAdImpressionFailure(String str, String str2) {
        if (str != null) {
            NotifyNativeAdImpressionFailure task = new NotifyNativeAdImpressionFailure(str, str2);
            ExecutorsKt.cpuExecutor(task);
        }
    }
}
