/*
 * Factory for the VideoPlayer's lazy session: invoke builds a PlayerSession from the player's
 * ExoPlayer and listeners, and the Lazy wrapper keeps the first result.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class PlayerSessionInitializer extends Lambda implements Action {
    public final VideoPlayer videoPlayer;

    public PlayerSessionInitializer(VideoPlayer videoPlayer) {
        super(0);
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final Object invoke() {
        // exoPlayer is read when invoke runs, not when this object is built.
        return new PlayerSession(videoPlayer.exoPlayer, videoPlayer.listeners);
    }
}
