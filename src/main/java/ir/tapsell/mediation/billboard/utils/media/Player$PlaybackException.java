package ir.tapsell.mediation.billboard.utils.media;

import androidx.media3.common.PlaybackException;

import ir.tapsell.mediation.core.internal.TapsellException;

/**
 * A playback error of the video player, carrying the player's error code name and the cause.
 */
public final class Player$PlaybackException extends TapsellException {
    public final PlaybackException error;

    public Player$PlaybackException(PlaybackException error) {
        // The message holds the code name, e.g. "Video playback failed:
        // ERROR_CODE_IO_UNSPECIFIED"; the player error stays as the cause.
        super("Video playback failed: " + error.getErrorCodeName(), error);
        this.error = error;
    }
}
