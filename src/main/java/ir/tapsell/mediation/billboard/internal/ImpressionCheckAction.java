/*
 * One-argument callback that takes an impression id string and runs
 * ImpressionTracker.checkImpression for it on the tracker it was built with.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImpressionCheckAction extends Lambda implements Function1 {
    public final ImpressionTracker tracker;

    public ImpressionCheckAction(ImpressionTracker impressionTracker) {
        super(1);
        this.tracker = impressionTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        String impressionId = (String) obj;
        impressionId.getClass();
        ImpressionTracker.checkImpression(this.tracker, impressionId);
        return Unit.INSTANCE;
    }
}
