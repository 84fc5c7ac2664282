package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.Player;

/**
 * Coarse state of the video player: the four ExoPlayer playback states by their ref, plus
 * READY_PLAYING and READY_PAUSED, which the player keeps from playWhenReady and no playback
 * state maps to.
 */
public enum PlayerState {
    IDLE(Player.STATE_IDLE),
    BUFFERING(Player.STATE_BUFFERING),
    READY(Player.STATE_READY),
    ENDED(Player.STATE_ENDED),
    /**
     * -1 and -2 lie outside Media3's states 1 to 4, so no playback state resolves to these two.
     */
    READY_PLAYING(-1),
    READY_PAUSED(-2);

    public static final Companion Companion = new Companion();

    private final int ref;

    PlayerState(int ref) {
        this.ref = ref;
    }

    public final int getRef() {
        return ref;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
