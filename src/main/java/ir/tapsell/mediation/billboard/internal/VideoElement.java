/*
 * Billboard video element. It builds a PlayerView backed by a VideoPlayer, starts playback when
 * the element appears, and maps hide, pause, resume and release onto the underlying media3 player.
 * The constructor injects shared registries, registers the element in the video-state registry
 * through uiExecutor, and attaches a volume-restore action keyed by the ad id. Most operations
 * reach the player through getPlayer, which returns null while the element's view is not a
 * PlayerView. Until createView's view is in place, those calls do nothing or report an error.
 * Player commands are gated by tryCommand and the player state, and each refusal is logged with
 * the current state name.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.common.MediaItem;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.animation.AnimationPlayer;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.MediaSize;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility;
import ir.tapsell.mediation.billboard.ad.element.AppearCallback;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.OnClick;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoElement extends Element {
    /**
     * Also passed to Element as the size, and read by applyLayout to pick a resize mode per
     * orientation.
     */
    public final MediaSize mediaSize;
    public final String videoUrl;
    public final Placeholder placeholder;
    public final int shutterBackgroundColor;
    /**
     * This flag and the shutter color are copied onto the PlayerView in createView; they are not
     * read anywhere else here.
     */
    public final boolean keepShutterOnVideoRender;
    public final boolean keepContentOnPlayerReset;
    /**
     * Marked complete at the end of createView, once the view and player are fully wired.
     */
    public final LifecycleState lifecycleState;

    /**
     * Every reference argument except placeholder and triggerTime is checked for null below.
     * placeholder may be null, which means no overlay is drawn.
     */
    public VideoElement(String id, String adId, Position position, TriggerTime appearTime, Visibility visibility, TriggerTime triggerTime, boolean flag, OnClick onClick, List appearAnimations, MediaSize mediaSize, String videoUrl, Placeholder placeholder, int shutterBackgroundColor, boolean keepShutterOnVideoRender, boolean keepContentOnPlayerReset) {
        super(Element.ElementType2.Video, id, adId, mediaSize, position, visibility, appearTime, triggerTime, flag, onClick, appearAnimations);
        id.getClass();
        adId.getClass();
        position.getClass();
        appearTime.getClass();
        visibility.getClass();
        onClick.getClass();
        appearAnimations.getClass();
        mediaSize.getClass();
        videoUrl.getClass();

        this.mediaSize = mediaSize;
        this.videoUrl = videoUrl;
        this.placeholder = placeholder;
        this.shutterBackgroundColor = shutterBackgroundColor;
        this.keepShutterOnVideoRender = keepShutterOnVideoRender;
        this.keepContentOnPlayerReset = keepContentOnPlayerReset;
        this.lifecycleState = new LifecycleState();
        // Injection must come before the two checks below, because it fills the relayRegistry and
        // videoStateRegistry fields they read.
        TapsellInternals.INSTANCE.getComponent(BillboardComponent.class).inject(this);
        VideoStateRegistry registry = this.videoStateRegistry;
        // If injection left the registry unset, construction fails with an uninitialized-property
        // exception instead of running on without registration.
        if (registry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlaybackNotifier");
            throw null;
        }
        // Registration goes through uiExecutor, so the videoStates map is updated by that executor
        // rather than on the constructing thread.
        ExecutorsKt.uiExecutor(new VideoRegistrationAction(registry, this));
        RelayRegistry mutations = this.relayRegistry;
        if (mutations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mutationNotifier");
            throw null;
        }
        // The relay is keyed by ad id, so every element of the same ad registers under one key.
        mutations.register(adId, new VolumeRestoreAction(this));
    }

    @Override
    public final View createView(Context context) {
        context.getClass();
        // Ten listener lists are built. Only onError and onVideoSize get handlers here; the rest
        // start empty and are handed to the player for later registrations.
        PlayerView videoView = new PlayerView(context);
        List onFirstFrame = new ArrayList<>();
        List onQuarter = new ArrayList<>();
        List onHalf = new ArrayList<>();
        List onComplete = new ArrayList<>();
        List onStateChange = new ArrayList<>();
        List onTimeUpdate = new ArrayList<>();
        List onException = new ArrayList<>();
        List onProgress = new ArrayList<>();
        List onError = new ArrayList<>();
        List onVideoSize = new ArrayList<>();
        onError.add(new PlaybackErrorHandler(this));
        onVideoSize.add(new ProgressUpdateHandler(this));
        // VideoListeners takes its lists by position, so swapping two arguments would silently
        // route events to the wrong handlers.
        videoView.setPlayer(new VideoPlayer(context, new VideoListeners((ArrayList) onStateChange, (ArrayList) onTimeUpdate, (ArrayList) onQuarter, (ArrayList) onHalf, (ArrayList) onComplete, (ArrayList) onProgress, (ArrayList) onException, (ArrayList) onVideoSize, (ArrayList) onError), (ArrayList) onFirstFrame));
        videoView.setKeepContentOnPlayerReset(this.keepContentOnPlayerReset);
        videoView.setKeepShutterOnVideoRender(this.keepShutterOnVideoRender);
        videoView.setShutterBackgroundColor(this.shutterBackgroundColor);
        Placeholder placeholder = this.placeholder;
        if (placeholder != null) {
            // The overlay is attached only when a placeholder was configured.
            PlaceholderOverlay.attach(videoView, placeholder);
        }
        // The player is read back from the view so the release action can be hooked onto its
        // first-frame-render listeners.
        VideoPlayer player = videoView.getPlayer();
        if (player != null) {
            ReleaseAction releaseAction = new ReleaseAction(videoView);
            player.listeners.firstFrameRender.add(releaseAction);
        }
        // Completed only after the player, flags and overlay are all set, so anything waiting on
        // this state sees a ready view.
        lifecycleState.complete();
        return videoView;
    }

    @Override
    public final Size getSize() {
        return mediaSize;
    }

    @Override
    public final void appear(Context context, AppearCallback callback) {
        context.getClass();
        callback.getClass();
        // With no player, nothing is prepared or played, and result stays null so the error below
        // is reported.
        VideoPlayer player = getPlayer();
        Unit result;
        if (player != null) {
            String videoUrl = this.videoUrl;
            PlayerCommand prepareCommand = PlayerCommand.PREPARE;
            // PREPARE must be accepted before a media item is set. If it is refused, the error is
            // logged and nothing is loaded or played, but the callback and animation below still
            // run.
            if (!player.tryCommand(prepareCommand)) {
                TapsellLogger logger = Tlog.INSTANCE;
                LogTag tag = LogTag.INSTANCE;
                String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                String playerTag = tag.getT_PLAYER_cs9civ0$billboard_release();
                String message = "Play method was called with an invalid state; command " + prepareCommand + " not available.";
                Pair[] attributes = new Pair[1];
                String stateName = player.state.name();
                attributes[0] = new Pair("State", stateName);
                logger.error_L5T3pkA(billboardTag, playerTag, message, attributes);
            } else {
                player.exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl));
                player.exoPlayer.prepare();
                PlayerCommand playPauseCommand = PlayerCommand.PLAY_PAUSE;
                // A second gate follows prepare: play starts only if PLAY_PAUSE is available in
                // the state the player is now in.
                if (!player.tryCommand(playPauseCommand)) {
                    TapsellLogger logger = Tlog.INSTANCE;
                    LogTag tag = LogTag.INSTANCE;
                    String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                    String playerTag = tag.getT_PLAYER_cs9civ0$billboard_release();
                    String message = "Play method was called with an invalid state; command " + playPauseCommand + " not available.";
                    Pair[] attributes = new Pair[1];
                    String stateName = player.state.name();
                    attributes[0] = new Pair("State", stateName);
                    logger.error_L5T3pkA(billboardTag, playerTag, message, attributes);
                } else {
                    player.exoPlayer.play();
                }
            }
            // Runs whenever a player exists, even if a command was refused, so the caller always
            // learns that the element appeared.
            callback.invoke();
            View view = getView();
            if (view != null) {
                AnimationPlayer.play(view, getAnimation());
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // result is null when there is no player, or when the view is missing, and the show is
        // then failed with an exception.
        if (result == null) {
            reportError(new TapsellException("Player not created on appear call."));
        }
    }

    @Override
    public final void onHide() {
        VideoPlayer player = getPlayer();
        if (player != null) {
            // Stops playback but does not release the player, so a later appear can prepare and
            // play again.
            player.exoPlayer.stop();
        }
    }

    @Override
    public final void onPause() {
        VideoPlayer player = getPlayer();
        if (player != null) {
            // Pausing only applies while the player is READY_PLAYING. In any other state the call
            // returns without a log.
            PlayerState currentState = player.state;
            PlayerState readyPlaying = PlayerState.READY_PLAYING;
            if (currentState == readyPlaying) {
                if (currentState != readyPlaying) {
                    TapsellLogger logger = Tlog.INSTANCE;
                    LogTag tag = LogTag.INSTANCE;
                    String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                    String playerTag = tag.getT_PLAYER_cs9civ0$billboard_release();
                    Pair[] attributes = new Pair[1];
                    String stateName = player.state.name();
                    attributes[0] = new Pair("State", stateName);
                    logger.warn_L5T3pkA(billboardTag, playerTag, "Pause method was called with an invalid state", attributes);
                    return;
                }
                PlayerCommand playPauseCommand = PlayerCommand.PLAY_PAUSE;
                if (!player.tryCommand(playPauseCommand)) {
                    TapsellLogger logger = Tlog.INSTANCE;
                    LogTag tag = LogTag.INSTANCE;
                    String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                    String playerTag = tag.getT_PLAYER_cs9civ0$billboard_release();
                    String message = "Pause method was called with an invalid state; command " + playPauseCommand + " not available.";
                    Pair[] attributes = new Pair[1];
                    String stateName = player.state.name();
                    attributes[0] = new Pair("State", stateName);
                    logger.error_L5T3pkA(billboardTag, playerTag, message, attributes);
                    return;
                }
                // Clearing play-when-ready pauses the player but keeps the prepared media, so
                // onResume can continue from the same point.
                player.exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public final void onResume() {
        VideoPlayer player = getPlayer();
        if (player != null) {
            // Resuming is allowed only from READY_PAUSED. Any other state, including already
            // playing, logs a warning and changes nothing.
            if (player.state != PlayerState.READY_PAUSED) {
                TapsellLogger logger = Tlog.INSTANCE;
                LogTag tag = LogTag.INSTANCE;
                String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                String playerTag = tag.getT_PLAYER_cs9civ0$billboard_release();
                Pair[] attributes = new Pair[1];
                String stateName = player.state.name();
                attributes[0] = new Pair("State", stateName);
                logger.warn_L5T3pkA(billboardTag, playerTag, "Resume method was called with an invalid state", attributes);
                return;
            }
            PlayerCommand playPauseCommand = PlayerCommand.PLAY_PAUSE;
            if (!player.tryCommand(playPauseCommand)) {
                TapsellLogger logger = Tlog.INSTANCE;
                LogTag tag = LogTag.INSTANCE;
                String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                String playerTag = tag.getT_PLAYER_cs9civ0$billboard_release();
                String message = "Resume method was called with an invalid state; command " + playPauseCommand + " not available.";
                Pair[] attributes = new Pair[1];
                String stateName = player.state.name();
                attributes[0] = new Pair("State", stateName);
                logger.error_L5T3pkA(billboardTag, playerTag, message, attributes);
                return;
            }
            // Setting play-when-ready again continues the prepared media from where onPause left
            // it.
            player.exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Returns null when there is no view yet or when the view is not a PlayerView. Callers treat
     * null as having no player.
     */
    public final VideoPlayer getPlayer() {
        View view = getView();
        PlayerView videoView;
        if (view instanceof PlayerView) {
            videoView = (PlayerView) view;
        } else {
            videoView = null;
        }
        if (videoView != null) {
            return videoView.getPlayer();
        }
        return null;
    }

    @Override
    public final void applyLayout(Context context, ConstraintSet layout) {
        context.getClass();
        layout.getClass();
        View view = getView();
        PlayerView videoView;
        if (view instanceof PlayerView) {
            videoView = (PlayerView) view;
        } else {
            videoView = null;
        }
        if (videoView != null) {
            // An orientation of 2 is Android's landscape value. Any other value, including
            // undefined, uses the portrait resize mode.
            int orientation = context.getResources().getConfiguration().orientation;
            MediaSize mediaSize = this.mediaSize;
            videoView.setResizeMode(orientation == 2 ? mediaSize.mediaLandscape.resizeMode : mediaSize.mediaPortrait.resizeMode);
        }
    }

    @Override
    public final void onRelease() {
        VideoPlayer player = getPlayer();
        if (player != null) {
            // Frees the player's resources. After this, the other methods still find the player
            // through the view but should not drive it.
            player.exoPlayer.release();
        }
    }

    /** The name the mute toggle and the timing listeners read the player by. */
    public final VideoPlayer playbackState() {
        return getPlayer();
    }

    /** A playback error fails the element's show. */
    public final void handlePlaybackError(Throwable error) {
        reportError(error);
    }

    /**
     * This field and the two below are filled by the BillboardComponent injection in the
     * constructor.
     */
    public AdStateBridge playerStateHolder;

    public RelayRegistry relayRegistry;

    public VideoStateRegistry videoStateRegistry;
}
