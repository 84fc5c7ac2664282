package ir.tapsell.mediation.billboard.internal;

import androidx.media3.exoplayer.PlayerMessage;

import ir.tapsell.mediation.billboard.ad.draw.timing.TimingTrigger;
import ir.tapsell.mediation.core.utils.common.Time;

/**
 * A player message target for a video trigger at a fixed playback time (the Start position's
 * delay): VideoPlayer.scheduleCallback has the player deliver it once playback reaches the time,
 * and it then runs the trigger's action.
 */
public final class TimingCallback implements PlayerMessage.Target {
    /**
     * time is kept for callers; handleMessage does not read it.
     */
    public final Time time;
    public final TimingTrigger timing;

    public TimingCallback(Time time, TimingTrigger timing) {
        this.time = time;
        this.timing = timing;
    }

    /**
     * messageType and payload are ignored; every delivery runs the trigger, so a message delivered
     * twice runs it twice.
     */
    @Override
    public final void handleMessage(int messageType, Object payload) {
        this.timing.invoke();
    }
}
