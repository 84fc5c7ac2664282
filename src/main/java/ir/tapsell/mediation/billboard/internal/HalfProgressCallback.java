/*
 * Zero-argument action run at half the video's duration; it completes the player's halfLifecycle,
 * the state the half listeners were registered to wait on, and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class HalfProgressCallback extends Lambda implements Action {
    public final VideoPlayer videoPlayer;

    public HalfProgressCallback(VideoPlayer videoPlayer) {
        // super(0) gives the Kotlin Lambda an arity of zero.
        super(0);
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final Object invoke() {
        videoPlayer.halfLifecycle.complete();
        return Unit.INSTANCE;
    }
}
