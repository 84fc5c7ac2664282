/*
 * Drives periodic progress ticks per ad id on the progress-scheduler executor. schedule stores a
 * ScheduledTask under the ad id and has the executor run a UiTaskDispatcher after the interval.
 * That dispatcher posts a ScheduledTaskRunner to the UI executor, which looks the task up by id
 * and runs it. updateProgress reports to the VideoListeners and always ends by calling schedule,
 * so each tick queues the next.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.media3.common.Player;

import ir.tapsell.mediation.core.internal.TapsellExecutor;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.functions.Function1;
import unnamed.ProgressTickRunnable;

public final class ProgressScheduler {
    public final TapsellExecutor executor;
    public final LinkedHashMap<String, ScheduledTask> tasks;
    public final LinkedHashMap<String, PausedTask> pausedTasks;
    private final HashSet<String> completedAds = new HashSet<>();

    public ProgressScheduler() {
        super();
        executor = new TapsellExecutor("progress-scheduler", 1);
        tasks = new LinkedHashMap<>();
        pausedTasks = new LinkedHashMap<>();
    }

    // Reports progress and completion while playing, then schedules the next tick
    public static final void updateProgress(Player player, ProgressScheduler progressScheduler, VideoListeners events, final String adId, final Time interval) {
        if (player.isPlaying()) {
            long currentPosition = player.getCurrentPosition();
            long duration = player.getDuration();
            // Progress is reported only for a known positive duration. For example, 15000 of 60000
            // ms sends PlayerPosition(15000, 60000) to every progress listener.
            if (duration > 0L) {
                final PlayerPosition position = new PlayerPosition(currentPosition, duration);
                ArrayList progressListeners = events.progressChange;
                int size = progressListeners.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) progressListeners.get(i)).invoke(position);
                }
            }
            // Completion fires once when the position first reaches a known duration.
            if (duration > 0L && currentPosition >= duration) {
                if (progressScheduler.completedAds.add(adId)) {
                    ArrayList completionListeners = events.completion;
                    int size = completionListeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Action) completionListeners.get(i)).invoke();
                    }
                }
            } else {
                // Clearing the id once the position is below the end lets completion fire again if
                // the position later reaches the end; while paused, the set is left as is.
                progressScheduler.completedAds.remove(adId);
            }
        }
        // Runs whether or not the player is playing, so ticks continue while paused.
        progressScheduler.schedule(adId, interval, player, events);
    }

    public final void schedule(final String adId, final Time interval, final Player player, final VideoListeners adEventHandler) {
        // Replacing any earlier entry keeps one task per ad id. The runner looks the task up by id
        // when it fires, so it runs whichever task is stored at that moment.
        ScheduledTask task = tasks.remove(adId);
        if (task != null) {
            executor.remove(task.todo);
        }
        this.tasks.put(adId, new ScheduledTask(new ProgressTickRunnable(player, this, adEventHandler, adId, interval, 5), TimeKt.now(), interval));
        this.executor.schedule(interval, new UiTaskDispatcher(this, adId));
    }
}
