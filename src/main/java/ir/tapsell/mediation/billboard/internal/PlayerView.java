/*
 * Shows a player's video. The constructor inflates player_view, places a SurfaceView at the back
 * of the aspect-ratio content frame and finds the shutter view. setPlayer runs on the main thread
 * and moves the surface and the tracks and video-size callbacks from the old VideoPlayer to the
 * new one. updateShutterVisibility and updateAspectRatio then read the current player's tracks and
 * video size.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Assertions;

import ir.tapsell.mediation.billboard.R;
import ir.tapsell.mediation.billboard.utils.AspectRatioFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerView extends FrameLayout {
    public final AspectRatioFrameLayout contentFrame;
    /**
     * updateShutterVisibility shows this cover while the player has tracks but no selected video
     * track.
     */
    public final View shutterView;
    public final SurfaceView surfaceView;
    public boolean keepContentOnPlayerReset;
    public boolean keepShutterOnVideoRender;
    /**
     * Both callbacks are added to the current player's listener lists in setPlayer and removed
     * again when that player is replaced.
     */
    public final VideoSizeCallback videoSizeCallback = new VideoSizeCallback(this);
    public final TracksListener tracksListener = new TracksListener(this);

    public VideoPlayer player;

    public PlayerView(final Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.setOnClickListener(v -> {
        });
        // setOnClickListener makes a view clickable, so clickability is switched off again and
        // clicks go to this clickable parent.
        surfaceView.setClickable(false);
        surfaceView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        LayoutInflater.from(context).inflate(R.layout.player_view, this);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setClickable(true);
        setKeepScreenOn(true);

        contentFrame = findViewById(R.id.billboard_player_content_frame);
        contentFrame.setResizeMode$billboard_release(ResizeMode.FIT);
        // Index 0 draws the surface beneath the content frame's other children.
        contentFrame.addView(surfaceView, 0);
        shutterView = findViewById(R.id.billboard_player_shutter);
    }

    public final VideoPlayer getPlayer() {
        return player;
    }

    public final void setAspectRatioListener(final AspectRatioListener videoProperty) {
        contentFrame.setAspectRatioListener(videoProperty);
    }

    public final void setKeepContentOnPlayerReset(final boolean keepContentOnPlayerReset) {
        if (this.keepContentOnPlayerReset != keepContentOnPlayerReset) {
            this.keepContentOnPlayerReset = keepContentOnPlayerReset;
            updateShutterVisibility();
        }
    }

    public final void setKeepShutterOnVideoRender(final boolean keepShutterOnVideoRender) {
        this.keepShutterOnVideoRender = keepShutterOnVideoRender;
    }

    public final void setPlayer(VideoPlayer player) {
        // Must be called on the main thread, and a non-null player must use the main looper as its
        // application looper; Assertions throw otherwise.
        Assertions.checkState(Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
        Assertions.checkArgument(player == null || player.exoPlayer.getApplicationLooper().equals(Looper.getMainLooper()));
        // Passing the current player again returns early, so callbacks are never added twice.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.listeners.tracksListeners.remove(tracksListener);
            this.player.listeners.videoSizeListeners.remove(videoSizeCallback);
            if (this.player.isCommandAvailable(PlayerCommand.SET_VIDEO_SURFACE)) {
                this.player.exoPlayer.clearVideoSurfaceView(surfaceView);
            }
        }
        this.player = player;

        // Runs after the field changes, so the shutter check sees the new player; for null it does
        // nothing.
        updateShutterVisibility();

        if (player != null) {
            // Without SET_VIDEO_SURFACE no surface is attached, and the frame keeps its previous
            // aspect ratio.
            if (player.isCommandAvailable(PlayerCommand.SET_VIDEO_SURFACE)) {
                player.exoPlayer.setVideoSurfaceView(surfaceView);
                updateAspectRatio();
            }
            player.listeners.tracksListeners.add(tracksListener);
            player.listeners.videoSizeListeners.add(videoSizeCallback);
        }
    }

    public final void setResizeMode(final ResizeMode resizeMode) {
        contentFrame.setResizeMode$billboard_release(resizeMode);
    }

    public final void setShutterBackgroundColor(final int color) {
        shutterView.setBackgroundColor(color);
    }

    /**
     * The ratio is width times the pixel width/height ratio over height. For example, 1920x1080
     * with a pixel ratio of 1.0 gives about 1.778, while a zero width or height, as in
     * VideoSize.UNKNOWN with no player, gives 0.
     */
    public final void updateAspectRatio() {
        VideoSize videoSize = player != null ? player.exoPlayer.getVideoSize() : VideoSize.UNKNOWN;

        int width = videoSize.width;
        int height = videoSize.height;

        float floatVal;
        if (height == 0 || width == 0) {
            floatVal = 0.0f;
        } else {
            floatVal = width * videoSize.pixelWidthHeightRatio / height;
        }
        contentFrame.setAspectRatio(floatVal);
    }

    /**
     * Called by the video-size listener: the frame takes the new video's aspect ratio.
     */
    public final void onVideoSizeChanged() {
        updateAspectRatio();
    }

    /**
     * Only ever makes the shutter visible, and never hides it. It requires a player offering
     * GET_TRACKS, non-empty current tracks and keepContentOnPlayerReset off before it checks for a
     * selected video track.
     */
    public final void updateShutterVisibility() {
        if (player != null && player.isCommandAvailable(PlayerCommand.GET_TRACKS)) {
            final Tracks currentTracks = player.exoPlayer.getCurrentTracks();
            if (!currentTracks.isEmpty() && !keepContentOnPlayerReset) {
                // Shows the shutter while no video track is selected
                if (!player.exoPlayer.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_VIDEO)) {
                    shutterView.setVisibility(VISIBLE);
                }
            }
        }
    }
}
