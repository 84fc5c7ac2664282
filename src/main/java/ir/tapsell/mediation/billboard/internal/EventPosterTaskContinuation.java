/*
 * Continuation that lets the event poster task suspend and resume. It stores the resumed result
 * and marks its label before calling the task's perform again, which reads both to pick up where
 * it stopped.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventPosterTaskContinuation extends ContinuationImpl {

    /**
     * The value or failure passed in when the suspended call resumes.
     */
    public Object result;

    /**
     * Suspension point to resume from, read by perform.
     */
    public int label;

    public final EventPosterTask task;

    public EventPosterTaskContinuation(EventPosterTask task, Continuation completion) {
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
