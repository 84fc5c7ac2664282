/*
 * Deferred registration of a named periodic WorkManager job. When invoked, it builds the periodic
 * request and enqueues it under a unique name, using the policy that a shared ObjectRef holds at
 * that moment.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Lambda;
import androidx.work.ExistingPeriodicWorkPolicy;
import kotlin.jvm.functions.Function0;
import androidx.work.PeriodicWorkRequest;

public final class EnqueuePeriodicWork extends Lambda implements Function0 {

    public final TaskScheduler scheduler;
    public final String name;
    /**
     * Read at invoke time, not at construction, so a later change to the ref's element is the
     * policy that applies; the element must be an ExistingPeriodicWorkPolicy or the cast in invoke
     * throws ClassCastException.
     */
    public final ObjectRef policy;
    public final PeriodicWorkRequest.Builder request;

    public EnqueuePeriodicWork(
            TaskScheduler scheduler, String name,
            ObjectRef policy, PeriodicWorkRequest.Builder request
    ) {
        super(0);
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;

        WorkManager wm = WorkManager.getInstance(ctx);

        String name = this.name;

        ExistingPeriodicWorkPolicy policy = (ExistingPeriodicWorkPolicy) this.policy.element;
        // The request is built after the policy is read, and a fresh request is made on each
        // invoke.
        PeriodicWorkRequest workRequest = this.request.build();
        // WorkManager picks the path: UPDATE, KEEP, and REPLACE for every other policy.
        wm.enqueueUniquePeriodicWork(name, policy, workRequest);

        return Unit.INSTANCE;
    }
}
