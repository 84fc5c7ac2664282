/*
 * Zero-argument callback run by the CPU executor when an impression recheck is due; it checks
 * nothing itself and hands an ImpressionTriggerAction for the same tracker and id to the UI
 * executor.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PostImpressionAction extends Lambda implements Action {
    public final ImpressionTracker tracker;
    public final String impressionId;

    public PostImpressionAction(ImpressionTracker impressionTracker, String str) {
        super(0);
        this.tracker = impressionTracker;
        this.impressionId = str;
    }

    @Override
    public final Object invoke() {
        ExecutorsKt.uiExecutor(new ImpressionTriggerAction(tracker, impressionId));
        return Unit.INSTANCE;
    }
}
