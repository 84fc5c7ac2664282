/*
 * Scheduling settings for the one-off event posting work. It runs only with a network connection
 * and keeps any pending work under the same id. Failed runs retry with exponential backoff from a
 * 30 second base. Two options are equal exactly when their retry counts match, and the retry count
 * also caps the attempts.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.internal.Reflection;
import androidx.work.BackoffPolicy;
import kotlin.reflect.KClass;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import unnamed.StringOutlines;

public final class EventPosterTaskOptions extends OneTimeTaskOptions {


    public final int retryCount;

    public EventPosterTaskOptions(int retryCount) {
        this.retryCount = retryCount;
    }


    @Override
    public String toString() {
        // For a count of 3 this yields "Options(retryCount=3)".
        return StringOutlines.appendAndBuild(new StringBuilder("Options(retryCount="), retryCount, ')');
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(retryCount);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventPosterTaskOptions)) return false;

        EventPosterTaskOptions other = (EventPosterTaskOptions) object;
        return retryCount == other.retryCount;
    }


    @Override
    public KClass task() {
        return Reflection.getOrCreateKotlinClass(EventPosterTask.class);
    }

    @Override
    public String taskId() {
        // Fixed id, so every request for this task shares one unique work slot.
        return "tapsell_billboard_event_poster_task";
    }

    @Override
    public ExistingWorkPolicy existingWorkPolicy() {
        // KEEP leaves a queued or running poster in place, so a new request made meanwhile is
        // dropped rather than replacing it.
        return ExistingWorkPolicy.KEEP;
    }

    @Override
    public NetworkType networkType() {
        return NetworkType.CONNECTED;
    }

    @Override
    public int maxAttemptsCount() {
        return retryCount;
    }

    @Override
    public BackoffPolicy backoffPolicy() {
        // Under exponential backoff the wait doubles on each retry, so 30 s, then 60 s, then 120
        // s.
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public Time backoffDelay() {
        return TimeKt.seconds(30L);
    }

}
