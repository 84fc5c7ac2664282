/*
 * Zero-argument action run at a quarter of the video's duration; it completes playingLifecycle,
 * the state the quarter listeners were registered to wait on, and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class QuarterProgressCallback extends Lambda implements Action {
    public final VideoPlayer videoPlayer;

    public QuarterProgressCallback(VideoPlayer videoPlayer) {
        super(0);
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final Object invoke() {
        videoPlayer.playingLifecycle.complete();
        return Unit.INSTANCE;
    }
}
