/*
 * Deferred action that builds one one-time work request and enqueues it as a named unique chain on
 * the WorkManager for the scheduler's context. The conflict policy comes from the task options.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import java.util.List;

import kotlin.Unit;
import androidx.work.WorkManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import androidx.work.ExistingWorkPolicy;
import kotlin.jvm.functions.Function0;
import unnamed.ThrowIllegal;
import androidx.work.OneTimeWorkRequest;

public final class BeginUniqueWorkAction extends Lambda implements Function0 {

    public final TaskScheduler scheduler;
    public final String name;
    public final OneTimeTaskOptions options;
    public final OneTimeWorkRequest.Builder request;

    public BeginUniqueWorkAction(
            TaskScheduler scheduler, String name,
            OneTimeTaskOptions options, OneTimeWorkRequest.Builder request
    ) {
        super(0);
        this.scheduler = scheduler;
        this.name = name;
        this.options = options;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;

        WorkManager wm = WorkManager.getInstance(ctx);

        String name = this.name;
        // The options may return no policy; KEEP is then used, so pending work already under this
        // name stays and the new request is dropped.
        ExistingWorkPolicy action = this.options.existingWorkPolicy();

        if (action == null) action = ExistingWorkPolicy.KEEP;

        // The builder is built on each invoke, so every run yields a new request with its own id;
        // the list holds only that request.
        List requests = CollectionsKt.listOf(
                this.request.build()
        );

        // An empty request list is refused through ThrowIllegal.argument and nothing is enqueued.
        if (requests.isEmpty()) {
            ThrowIllegal.argument(
                    "beginUniqueWork needs at least one OneTimeWorkRequest."
            );

            return null;
        }

        // beginUniqueWork only creates the continuation; enqueue() submits it, and the returned
        // Operation is not awaited.
        wm.beginUniqueWork(
                name, action, requests
        ).enqueue();

        return Unit.INSTANCE;
    }
}
