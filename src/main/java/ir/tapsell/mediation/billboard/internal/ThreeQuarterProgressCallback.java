/*
 * Zero-argument action run at three quarters of the video's duration; it completes endedLifecycle,
 * the state the threeQuarter listeners were registered to wait on, and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class ThreeQuarterProgressCallback extends Lambda implements Action {
    public final VideoPlayer videoPlayer;

    public ThreeQuarterProgressCallback(VideoPlayer videoPlayer) {
        super(0);
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final Object invoke() {
        videoPlayer.endedLifecycle.complete();
        return Unit.INSTANCE;
    }
}
