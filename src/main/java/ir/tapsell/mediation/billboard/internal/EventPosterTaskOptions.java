package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import unnamed.d22;
import unnamed.ij;
import unnamed.m81;
import unnamed.ok0;
import unnamed.wn1;
import unnamed.wz0;

/**
 * Schedules a one-time event posting, with equality based only on retryCount.
 */
public final class EventPosterTaskOptions extends OneTimeTaskOptions {


    public final int retryCount;

    public EventPosterTaskOptions(int retryCount) {
        this.retryCount = retryCount;
    }


    @Override
    public String toString() {
        return wz0.n(new StringBuilder("Options(retryCount="), retryCount, ')');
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
    public m81 task() {
        return d22.a(EventPosterTask.class);
    }

    @Override
    public String taskId() {
        // A fixed id with the KEEP policy means a new request is ignored while one with this id is
        // still pending.
        return "tapsell_billboard_event_poster_task";
    }

    @Override
    public ok0 existingWorkPolicy() {
        return ok0.KEEP;
    }

    @Override
    public wn1 networkType() {
        return wn1.CONNECTED;
    }

    @Override
    public int maxAttemptsCount() {
        // retryCount caps the total attempts; its value is not checked here.
        return retryCount;
    }

    @Override
    public ij backoffPolicy() {
        return ij.EXPONENTIAL;
    }

    @Override
    public Time backoffDelay() {
        // Retries back off exponentially from a 30 second base and run only with a network
        // connection.
        return TimeKt.seconds(30L);
    }

}
