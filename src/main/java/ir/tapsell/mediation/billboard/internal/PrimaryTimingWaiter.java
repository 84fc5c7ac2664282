/*
 * Action that hands a timing trigger to the player's timingWaiter. If the element has no player
 * view yet, it does nothing and the trigger is not registered.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TimingTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryTimingWaiter extends Lambda implements Function0 {
    public final VideoElement videoElement;
    public final TimingTrigger timing;

    public PrimaryTimingWaiter(VideoElement element, TimingTrigger timing) {
        super(0);
        this.videoElement = element;
        this.timing = timing;
    }

    @Override
    public final Object invoke() {
        VideoPlayer player = videoElement.getPlayer();
        if (player != null) {
            TimingTrigger timing = this.timing;
            // A null trigger fails here with a NullPointerException instead of being registered.
            timing.getClass();
            player.timingWaiter.wait(timing);
        }
        return Unit.INSTANCE;
    }
}
