/*
 * Turns ExoPlayer callbacks into the VideoPlayer's stored state and fans each event out to the
 * matching list in its VideoListeners. Raw playback-state codes are mapped to PlayerState by
 * getRef. On READY it registers quarter, half and three-quarter position triggers against the
 * current duration, and after each accepted change it notifies stateChange listeners and calls
 * VideoPlayer.updateProgress to start, pause or stop the progress timer. Play/pause changes store
 * READY_PLAYING or READY_PAUSED, and the READY branch checks for these so it does not overwrite
 * them.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import ir.tapsell.mediation.billboard.utils.media.Player$PlaybackException;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import java.util.ArrayList;

import unnamed.StringHelper;
import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.functions.Function1;

public final class PlayerEventListener implements Player.Listener {
    public final VideoPlayer videoPlayer;

    public PlayerEventListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        try {
            PlayerState.Companion.getClass();
            // Linear search over the enum for the constant whose getRef equals the raw code;
            // playerState stays null when none matches.
            PlayerState[] playerStates = PlayerState.values();
            int count = playerStates.length;
            int stateIndex = 0;
            PlayerState playerState;
            while (true) {
                if (stateIndex >= count) {
                    playerState = null;
                    break;
                }
                playerState = playerStates[stateIndex];
                if (playerState.getRef() == playbackState) break;
                ++stateIndex;
            }
            // An unknown code is treated as an error rather than ignored; the exception passes
            // through the catch below and is rethrown unchanged.
            if (playerState == null) {
                throw new TapsellException(
                        StringHelper.concat(playbackState, "Invalid player playback state reference was received: ")
                );
            }
            // The three triggers are built from the duration known at this moment, e.g. 20000 ms
            // gives triggers at 5000, 10000 and 15000 ms. A new set is created on each READY
            // report.
            if (playerState == PlayerState.READY) {
                long duration = this.videoPlayer.exoPlayer.getDuration();
                ExoPlayer exoPlayer = this.videoPlayer.exoPlayer;
                VideoPlayer.scheduleTrigger(
                        exoPlayer,
                        new PositionTrigger(
                                TimeKt.millis(duration / 4L),
                                new QuarterProgressCallback(this.videoPlayer)
                        )
                );
                VideoPlayer.scheduleTrigger(
                        exoPlayer,
                        new PositionTrigger(
                                TimeKt.millis(duration / 2L),
                                new HalfProgressCallback(this.videoPlayer)
                        )
                );
                VideoPlayer.scheduleTrigger(
                        exoPlayer,
                        new PositionTrigger(
                                TimeKt.millis(3L * duration / 4L),
                                new ThreeQuarterProgressCallback(
                                        this.videoPlayer
                                )
                        )
                );
            }
            // If onPlayWhenReadyChanged has already stored READY_PAUSED or READY_PLAYING, a READY
            // report keeps that more specific state and only refreshes the progress timer, with no
            // stateChange notification.
            if (playerState == PlayerState.READY) {
                PlayerState playerState1 = videoPlayer.state;
                if (playerState1 == PlayerState.READY_PAUSED || playerState1 == PlayerState.READY_PLAYING) {
                    VideoPlayer.updateProgress(this.videoPlayer);
                    return;
                }
            }
            // Any other state, including a first READY, is stored before listeners run, so they
            // read the new value.
            videoPlayer.state = playerState;
            // The size is read once before the loop, so a listener added during notification is
            // not called this round.
            ArrayList stateChange = videoPlayer.listeners.stateChange;
            int index = 0;
            int size = stateChange.size();
            while (index < size) {
                Object o = stateChange.get(index);
                ++index;
                ((Function1) o).invoke(videoPlayer.state);
            }
            // On ENDED, completion listeners run first and the ExoPlayer is released afterwards;
            // updateProgress below then cancels the running progress task.
            if (videoPlayer.state == PlayerState.ENDED) {
                ArrayList completion = videoPlayer.listeners.completion;
                int index2 = 0;
                int size2 = completion.size();
                while (index2 < size2) {
                    Object o = completion.get(index2);
                    ++index2;
                    ((Action) o).invoke();
                }
                videoPlayer.exoPlayer.release();
            }
            VideoPlayer.updateProgress(this.videoPlayer);
        } catch (Throwable throwable) {
            // The throwable leaves unchanged, checked or not, through the generic rethrow, since
            // this override cannot declare checked exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        // Each exception listener receives the media3 error wrapped in a Player$PlaybackException.
        ArrayList exception = videoPlayer.listeners.exception;
        int index = 0;
        int size = exception.size();
        while (index < size) {
            Object o = exception.get(index);
            ++index;
            ((Function1) o).invoke(new Player$PlaybackException(error));
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        ArrayList firstFrameRender = videoPlayer.listeners.firstFrameRender;
        int index = 0;
        int size = firstFrameRender.size();
        while (index < size) {
            Object o = firstFrameRender.get(index);
            ++index;
            ((Action) o).invoke();
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        ArrayList sizeChange = videoPlayer.listeners.sizeChange;
        int index = 0;
        int size = sizeChange.size();
        while (index < size) {
            Object o = sizeChange.get(index);
            ++index;
            ((Function1) o).invoke(videoSize);
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        tracks.getClass();
        ArrayList tracksListeners = videoPlayer.listeners.tracksListeners;
        // Unlike the other loops, the size is re-read on every pass.
        for (int index = 0; index < tracksListeners.size(); index++) {
            ((Function1) tracksListeners.get(index)).invoke(tracks);
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Any play-when-ready change sets the state, whatever the current playback state or the
        // reason code.
        videoPlayer.state = playWhenReady ? PlayerState.READY_PLAYING : PlayerState.READY_PAUSED;
        ArrayList stateChange = videoPlayer.listeners.stateChange;
        int index = 0;
        int size = stateChange.size();
        while (index < size) {
            Object o = stateChange.get(index);
            ++index;
            ((Function1) o).invoke(videoPlayer.state);
        }
        // updateProgress then schedules the 500 ms progress task when playing or turns it into a
        // paused task when paused.
        VideoPlayer.updateProgress(videoPlayer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
