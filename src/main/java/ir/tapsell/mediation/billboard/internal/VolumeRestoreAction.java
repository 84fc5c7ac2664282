/*
 * Runs on a Unit event to switch the video element's player between muted and unmuted. The
 * player's volume field holds the level to return to. If there is no player, nothing happens.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VolumeRestoreAction extends Lambda implements Function1 {
    public final VideoElement video;

    public VolumeRestoreAction(VideoElement videoElement) {
        super(1);
        this.video = videoElement;
    }

    @Override
    public final Object invoke(Object o) {
        ((Unit) o).getClass();
        VideoPlayer playbackState = video.getPlayer();
        Unit unit = Unit.INSTANCE;
        if (playbackState != null) {
            java.lang.Number number = playbackState.volume;
            Unit unit2 = null;
            // A stored volume means the player is muted: restore it, otherwise store the volume and mute.
            if (number != null) {
                float floatValue = number.floatValue();
                // On unmute, the device volume is used when GET_DEVICE_VOLUME is available,
                // otherwise the stored value. The stored value is then cleared, which marks the
                // player as unmuted.
                playbackState.exoPlayer.setVolume(playbackState.isCommandAvailable(PlayerCommand.GET_DEVICE_VOLUME) ? playbackState.exoPlayer.getDeviceVolume() : floatValue);
                playbackState.volume = null;
                // Marks that the unmute branch ran, so the mute branch below is skipped.
                unit2 = unit;
            }
            if (unit2 == null) {
                // If the volume cannot be read, 0.5 is stored, so a later unmute without device
                // volume access restores half volume.
                playbackState.volume = playbackState.isCommandAvailable(PlayerCommand.GET_VOLUME) ? playbackState.exoPlayer.getVolume() : 0.5F;
                playbackState.exoPlayer.setVolume(0.0F);
            }
        }
        return unit;
    }
}
