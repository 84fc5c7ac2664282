package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.Player;

/**
 * The ExoPlayer commands the billboard checks before using the player, each with its ref.
 */
public enum PlayerCommand {
    PREPARE(Player.COMMAND_PREPARE),
    PLAY_PAUSE(Player.COMMAND_PLAY_PAUSE),
    SET_VIDEO_SURFACE(Player.COMMAND_SET_VIDEO_SURFACE),
    GET_TRACKS(Player.COMMAND_GET_TRACKS),
    GET_VOLUME(Player.COMMAND_GET_VOLUME),
    GET_DEVICE_VOLUME(Player.COMMAND_GET_DEVICE_VOLUME);

    private final int ref;

    PlayerCommand(int ref) {
        this.ref = ref;
    }

    /**
     * Pass this to Player.isCommandAvailable; the enum itself is not a Media3 type.
     */
    public final int getRef() {
        return ref;
    }
}
