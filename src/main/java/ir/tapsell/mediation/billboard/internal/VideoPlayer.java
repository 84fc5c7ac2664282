/*
 * Wraps an ExoPlayer built with a custom renderers factory and a default media source factory,
 * together with the PlayerState that PlayerEventListener keeps current. The constructor schedules
 * the caller's position triggers, creates the lazy progress session, attaches PlayerEventListener
 * and registers the quarter, half and three-quarter listeners on three LifecycleState objects,
 * which the matching progress callbacks complete. updateProgress runs after state changes and
 * drives the session's ProgressScheduler: it schedules a 500 ms task while playing, converts the
 * running task into a paused one with its remaining delay when paused, and cancels it when
 * playback ends.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.EnvironmentKt;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.LifecycleState;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.RenderersFactoryAdapter;
import kotlin.Pair;
import unnamed.MessageTargetAdapter;
import ir.tapsell.mediation.billboard.internal.Action;

public final class VideoPlayer {
    public final VideoListeners listeners;
    public final Context context;
    /**
     * Starts as IDLE; PlayerEventListener writes it and updateProgress dispatches on it.
     */
    public PlayerState state;
    public final LifecycleState playingLifecycle;
    public final LifecycleState halfLifecycle;
    public final LifecycleState endedLifecycle;
    /** The half-way state under the name the timing waiters use. */
    public final LifecycleState timingWaiter;
    public final ExoPlayer exoPlayer;
    public final Lazy session;
    public Float volume;

    public VideoPlayer(Context context, VideoListeners listeners, ArrayList triggers) {
        this.context = context;
        this.listeners = listeners;
        this.state = PlayerState.IDLE;
        this.playingLifecycle = new LifecycleState();
        this.halfLifecycle = new LifecycleState();
        this.endedLifecycle = new LifecycleState();
        // This holds the same object, so completing halfLifecycle also completes timingWaiter.
        this.timingWaiter = this.halfLifecycle;
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context)
                .setRenderersFactory(
                        new RenderersFactoryAdapter(
                                this,
                                1
                        )
                )
                .setMediaSourceFactory(
                        new DefaultMediaSourceFactory(context)
                )
                .build();

        // The EventLogger logs ExoPlayer analytics events only when the development environment is
        // detected.
        if (EnvironmentKt.development()) {
            exoPlayer.addAnalyticsListener(new EventLogger());
        }
        // Caller triggers are scheduled on the local player before the field is assigned;
        // scheduleTrigger needs only the player.
        Iterator it = triggers.iterator();
        while (it.hasNext()) {
            scheduleTrigger(exoPlayer, (PositionTrigger) it.next());
        }
        this.exoPlayer = exoPlayer;
        // The session is built on the first getValue in updateProgress, after exoPlayer has been
        // assigned, so PlayerSession receives the player.
        this.session = LazyKt.lazy(
                new PlayerSessionInitializer(this)
        );
        // PlayerEventListener reads videoPlayer.exoPlayer, which is assigned above.
        exoPlayer.addListener(new PlayerEventListener(this));
        // quarter listeners wait on playingLifecycle, which QuarterProgressCallback completes;
        // half listeners wait on halfLifecycle and threeQuarter listeners on endedLifecycle in the
        // same way.
        Iterator it2 = this.listeners.quarter.iterator();
        while (it2.hasNext()) {
            this.playingLifecycle.wait((Action) it2.next());
        }
        Iterator it3 = this.listeners.half.iterator();
        while (it3.hasNext()) {
            this.halfLifecycle.wait((Action) it3.next());
        }
        Iterator it4 = this.listeners.threeQuarter.iterator();
        while (it4.hasNext()) {
            this.endedLifecycle.wait((Action) it4.next());
        }
    }

    /**
     * IDLE, READY and any other state not listed only log a warning, so the first READY report,
     * stored as plain READY, ends up here.
     */
    public static final void updateProgress(VideoPlayer videoPlayer) {
        PlayerState playerState = videoPlayer.state;
        switch (playerState) {
            default:
                TapsellLogger logger = Tlog.INSTANCE;
                logger.warn_L5T3pkA(
                        LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                        LogTag.INSTANCE.getT_PLAYER_cs9civ0$billboard_release(),
                        "update progress state called with an invalid state",
                        new Pair[]{
                                new Pair(
                                    "State", videoPlayer.state.name()
                                )
                        }
                );
                break;
            case READY_PAUSED:
                // Pausing removes the running task from the map and from the executor, then stores
                // it under the same key as a PausedTask holding the time left until triggerTime
                // plus delay. Example: triggerTime 1000 ms with a 500 ms delay, paused at 1300 ms,
                // leaves 200 ms.
                PlayerSession session = (PlayerSession) videoPlayer.session.getValue();
                ProgressScheduler progressScheduler = session.timers;
                String key = session.id;
                progressScheduler.getClass();
                key.getClass();
                ScheduledTask task = progressScheduler.tasks.remove(key);
                if (task != null) {
                    progressScheduler.executor.remove(task.todo);
                }
                // With no running task, such as on a second pause, pausedTasks is left unchanged.
                if (task != null) {
                    progressScheduler.pausedTasks.put(
                            key,
                            new PausedTask(
                                    task.todo,
                                    task.triggerTime.plus(task.delay).minus(TimeKt.now())
                            )
                    );
                }
                break;
            case READY_PLAYING:
                PlayerSession session2 = (PlayerSession) videoPlayer.session.getValue();
                // Playing: schedule receives the session id as key, a 500 ms time, the player and
                // the listeners.
                session2.timers.schedule(
                        session2.id, TimeKt.millis(500L),
                        session2.player,
                        session2.listeners
                );
                break;
            case ENDED:
                // Ending cancels the running task without keeping a paused copy.
                PlayerSession session3 = (PlayerSession) videoPlayer.session.getValue();
                ProgressScheduler timers = session3.timers;
                String key2 = session3.id;
                timers.getClass();
                key2.getClass();
                ScheduledTask task2 = timers.tasks.remove(key2);
                if (task2 != null) {
                    timers.executor.remove(task2.todo);
                }
                break;
        }
    }

    public final boolean isCommandAvailable(PlayerCommand command) {
        command.getClass();
        // The enum is translated to media3's integer command code through getRef before the player
        // is asked.
        return exoPlayer.isCommandAvailable(command.getRef());
    }

    /** The name the video element checks a command by. */
    public final boolean tryCommand(PlayerCommand command) {
        return isCommandAvailable(command);
    }

    /**
     * Builds exactly one video and one audio MediaCodec renderer with the default codec selector;
     * the text and metadata outputs are checked for null but get no renderer.
     */
    public static final Renderer[] createRenderers(
            VideoPlayer videoPlayer,
            Handler handler,
            VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener,
            TextOutput textOutput,
            MetadataOutput metadataOutput
    ) {
        videoPlayer.getClass();
        handler.getClass();
        videoRendererEventListener.getClass();
        audioRendererEventListener.getClass();
        textOutput.getClass();
        metadataOutput.getClass();
        MediaCodecSelector selector = MediaCodecSelector.DEFAULT;
        // The video renderer gets a 0 ms allowed joining time and 0 as its dropped-frames
        // reporting count.
        MediaCodecVideoRenderer videoRenderer = new MediaCodecVideoRenderer(
                videoPlayer.context,
                selector,
                0L,
                handler,
                videoRendererEventListener,
                0
        );
        MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(
                videoPlayer.context,
                selector,
                handler,
                audioRendererEventListener
        );
        // The MediaCodecRenderer array is returned as Renderer[] through array covariance; storing
        // any other Renderer into it would throw ArrayStoreException.
        return (Renderer[]) new MediaCodecRenderer[]{videoRenderer, audioRenderer};
    }

    /**
     * Sends a player message that fires on the main looper when playback reaches trigger.position.
     * Because setDeleteAfterDelivery is false, the message is kept and fires again whenever
     * playback passes that position, e.g. after seeking back.
     */
    public static void scheduleTrigger(ExoPlayer exoPlayer, PositionTrigger trigger) {
        exoPlayer.createMessage(new MessageTargetAdapter(trigger, 8))
                .setLooper(Looper.getMainLooper())
                .setPosition(trigger.position.toMillis())
                .setDeleteAfterDelivery(false).send();
    }

    /**
     * messageType and payload are ignored; only the trigger's callback is run.
     */
    public static final void deliverTrigger(
            PositionTrigger trigger,
            int messageType,
            Object payload
    ) {
        trigger.getClass();
        ((Action) trigger.callback).invoke();
    }

    /**
     * Has the player deliver the callback on the main thread once playback reaches its time; the
     * message is dropped after it is delivered, so the trigger runs once.
     */
    public static final void scheduleCallback(ExoPlayer exoPlayer, TimingCallback callback) {
        exoPlayer.createMessage(callback)
                .setPosition(callback.time.toMillis())
                .setLooper(android.os.Looper.getMainLooper())
                .setDeleteAfterDelivery(true)
                .send();
    }
}
