/*
 * Carries five captured values and, for kind 5, passes them in one call to
 * ProgressScheduler.updateProgress: the player, the scheduler, the listeners, the ad id string and
 * a Time interval. Every capture is typed Object and cast only in run(), so the constructor
 * accepts any values and a wrong type surfaces as a ClassCastException when the tick runs.
 */
package unnamed;

import androidx.media3.common.Player;

import ir.tapsell.mediation.billboard.internal.VideoListeners;
import ir.tapsell.mediation.billboard.internal.ProgressScheduler;
import ir.tapsell.mediation.core.utils.common.Time;

/**
 * Runnable that the shrinker merged: kind 5 is one progress tick of the ProgressScheduler.
 */
public final class ProgressTickRunnable implements Runnable {
    public final Object player;
    public final Object scheduler;
    public final Object events;
    public final Object adId;
    public final Object interval;
    public final int kind;

    /**
     * Argument order fixes which field each value lands in, and run() casts each field to one set
     * type, so the order here must match player, scheduler, listeners, ad id, interval.
     */
    public ProgressTickRunnable(Object player, Object scheduler, Object events, Object adId, Object interval, int kind) {
        this.player = player;
        this.scheduler = scheduler;
        this.events = events;
        this.adId = adId;
        this.interval = interval;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 5 is handled; any other value throws IllegalStateException when run.
        switch (this.kind) {
            case 5:
                ProgressScheduler.updateProgress((Player) this.player, (ProgressScheduler) this.scheduler,
                        (VideoListeners) this.events, (String) this.adId, (Time) this.interval);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
