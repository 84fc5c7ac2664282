package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;

import unnamed.oz;
import unnamed.qz;

/**
 * Continuation state that lets perform resume after suspension.
 */
public final class EventPosterTaskContinuation extends qz {

    public Object result;

    public int label;

    public final EventPosterTask task;

    public EventPosterTaskContinuation(EventPosterTask task, oz completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering perform
        this.label |= Integer.MIN_VALUE;
        return task.perform(this);
    }
}
