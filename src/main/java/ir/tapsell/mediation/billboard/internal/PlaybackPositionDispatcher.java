/*
 * Routes a video-relative trigger to the player hook for its playback position. Each matching
 * branch hands uiExecutor a small action that registers the timing trigger with the element's
 * player. Complete, half, quarter, start-with-time and stopped positions each get their own
 * action. Any other position is ignored, and invoke just returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.HalfPlaybackPosition;
import ir.tapsell.mediation.billboard.ad.draw.timing.QuarterPlaybackPosition;
import ir.tapsell.mediation.billboard.ad.draw.timing.StoppedPosition;
import ir.tapsell.mediation.billboard.ad.draw.timing.TimingTrigger;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackPositionDispatcher extends Lambda implements Function0 {
    public final TriggerTime.VideoRelative.PlaybackPosition position;
    public final VideoElement element;
    public final TimingTrigger timing;

    public PlaybackPositionDispatcher(TriggerTime.VideoRelative.PlaybackPosition position, VideoElement element, TimingTrigger timing) {
        super(0);
        this.position = position;
        this.element = element;
        this.timing = timing;
    }

    @Override
    public final Object invoke() {
        TriggerTime.VideoRelative.PlaybackPosition position = this.position;
        // Complete and Start are matched by type, because they are classes. Half, quarter and
        // stopped are matched by equality with their INSTANCE objects.
        if (position instanceof TriggerTime.VideoRelative.PlaybackPosition.Complete) {
            ExecutorsKt.uiExecutor(new AddTimingListenerAction(element, timing));
        } else if (Intrinsics.areEqual(position, HalfPlaybackPosition.INSTANCE)) {
            ExecutorsKt.uiExecutor(new PrimaryTimingWaiter(element, timing));
        } else if (Intrinsics.areEqual(position, QuarterPlaybackPosition.INSTANCE)) {
            ExecutorsKt.uiExecutor(new SecondaryTimingWaiter(element, timing));
        } else if (position instanceof TriggerTime.VideoRelative.PlaybackPosition.Start) {
            // Start also passes the position, so the action can read the time offset it carries.
            ExecutorsKt.uiExecutor(new StartPositionDispatcher(element, this.position, timing));
        } else if (Intrinsics.areEqual(position, StoppedPosition.INSTANCE)) {
            ExecutorsKt.uiExecutor(new TertiaryTimingWaiter(element, timing));
        }
        return Unit.INSTANCE;
    }
}
