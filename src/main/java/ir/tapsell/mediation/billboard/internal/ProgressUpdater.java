/*
 * Progress-change callback that turns a PlayerPosition into a whole percentage and passes it to
 * ProgressView.setProgress.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final ProgressView progressView;

    public ProgressUpdater(final ProgressView progressView) {
        super(1);
        this.progressView = progressView;
    }

    @Override
    public final Object invoke(final Object o) {
        final PlayerPosition position = (PlayerPosition) o;
        // For example, position 15000 of duration 60000 gives 15000*100/60000 = 25, rounded down.
        // A zero or negative duration gives 0 instead of dividing by zero.
        final long duration = position.duration;
        // Progress as a percentage of the duration
        progressView.setProgress(duration > 0L ? (int) (position.position * 100L / duration) : 0);
        return Unit.INSTANCE;
    }
}
