/*
 * Zero-argument callback that runs ImpressionTracker.checkImpression again for a stored tracker
 * and id; PostImpressionAction posts it to the UI executor, so the on-screen check runs there.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImpressionTriggerAction extends Lambda implements Action {
    public final ImpressionTracker tracker;
    public final String impressionId;

    public ImpressionTriggerAction(ImpressionTracker impressionTracker, String str) {
        super(0);
        this.tracker = impressionTracker;
        this.impressionId = str;
    }

    @Override
    public final Object invoke() {
        ImpressionTracker.checkImpression(this.tracker, this.impressionId);
        return Unit.INSTANCE;
    }
}
