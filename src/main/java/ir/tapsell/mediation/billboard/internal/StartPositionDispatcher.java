/*
 * Action for a trigger tied to a time offset from playback start. It reads the Time from the Start
 * position and schedules a TimingCallback for it on the element's underlying player. Without a
 * player it does nothing.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TimingTrigger;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartPositionDispatcher extends Lambda implements Function0 {
    public final VideoElement videoElement;
    public final TriggerTime.VideoRelative.PlaybackPosition position;
    public final TimingTrigger timing;

    public StartPositionDispatcher(VideoElement element, TriggerTime.VideoRelative.PlaybackPosition position, TimingTrigger timing) {
        super(0);
        this.videoElement = element;
        this.position = position;
        this.timing = timing;
    }

    @Override
    public final Object invoke() {
        VideoPlayer player = this.videoElement.getPlayer();
        if (player != null) {
            // The cast requires a Start position. PlaybackPositionDispatcher only builds this
            // action for Start, and any other position would throw a ClassCastException here.
            Time time = ((TriggerTime.VideoRelative.PlaybackPosition.Start) position).time;
            TimingTrigger timing = this.timing;
            time.getClass();
            timing.getClass();
            // The callback pairs the offset with the trigger, so the player can fire the trigger
            // once playback reaches that time.
            VideoPlayer.scheduleCallback(player.exoPlayer, new TimingCallback(time, timing));
        }
        return Unit.INSTANCE;
    }
}
