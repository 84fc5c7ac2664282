package ir.tapsell.mediation.billboard.internal;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Callback that takes an impression id and runs the impression check for it.
 */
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
