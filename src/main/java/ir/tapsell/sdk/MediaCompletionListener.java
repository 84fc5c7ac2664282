/*
 * One completion listener class serves two callbacks on the controller. The mode picks which one
 * runs: 0 calls onPlayerCompleted, and any other value calls onPlayerFinished.
 */
package ir.tapsell.sdk;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final MediaPlayerController controller;

    public MediaCompletionListener(MediaPlayerController mediaPlayerController, int i) {
        this.mode = i;
        this.controller = mediaPlayerController;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.mode;
        MediaPlayerController mediaPlayerController = this.controller;
        // Only 0 is special. Every other mode, including negative ones, falls through to
        // onPlayerFinished.
        switch (i) {
            case 0:
                MediaPlayerController.onPlayerCompleted(mediaPlayerController, mediaPlayer);
                return;
            default:
                MediaPlayerController.onPlayerFinished(mediaPlayerController, mediaPlayer);
                return;
        }
    }
}
