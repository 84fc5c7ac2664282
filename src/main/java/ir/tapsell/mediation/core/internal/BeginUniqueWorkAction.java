package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import java.util.List;

import unnamed.bu2;
import unnamed.f43;
import unnamed.i41;
import unnamed.k91;
import unnamed.ok0;
import unnamed.ru0;
import unnamed.u33;
import unnamed.uj;
import unnamed.wr1;
import unnamed.xr1;

/**
 * Starts unique one-time work under a name, using the options' existing-work policy.
 */
public final class BeginUniqueWorkAction extends k91 implements ru0 {

    public final TaskScheduler scheduler;
    public final String name;
    public final OneTimeTaskOptions options;
    public final wr1 request;

    public BeginUniqueWorkAction(
            TaskScheduler scheduler, String name,
            OneTimeTaskOptions options, wr1 request
    ) {
        this.scheduler = scheduler;
        this.name = name;
        this.options = options;
        this.request = request;
        super(0);
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;

        f43 wm = f43.d(ctx);

        String name = this.name;
        ok0 action = this.options.existingWorkPolicy();

        // Options that give no policy are treated as KEEP.
        if (action == null) action = ok0.KEEP;

        List requests = i41.v(
                (xr1) this.request.a()
        );

        // An empty request list is refused through uj.o and nothing is enqueued.
        if (requests.isEmpty()) {
            uj.o(
                    "beginUniqueWork needs at least one OneTimeWorkRequest."
            );

            return null;
        }

        new u33(
                wm, name, action, requests, 0
        ).a();

        return bu2.a;
    }
}
