package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;

import java.util.Collections;
import java.util.List;

import unnamed.bu2;
import unnamed.c22;
import unnamed.f43;
import unnamed.i43;
import unnamed.i53;
import unnamed.k91;
import unnamed.nk0;
import unnamed.ok0;
import unnamed.pi3;
import unnamed.ru0;
import unnamed.u33;
import unnamed.xs1;
import unnamed.ys1;

/**
 * Enqueues one periodic request under a unique name, picking the path from the policy held in c22.
 */
public final class EnqueuePeriodicWork extends k91 implements ru0 {

    public final TaskScheduler scheduler;
    public final String name;
    public final c22 policy;
    public final xs1 request;

    public EnqueuePeriodicWork(
            TaskScheduler scheduler, String name,
            c22 policy, xs1 request
    ) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.request = request;
        super(0);
    }

    @Override
    public final Object invoke() {
        Context ctx = this.scheduler.context;

        f43 wm = f43.d(ctx);

        String name = this.name;

        nk0 policy = (nk0) this.policy.a;
        ys1 workRequest = (ys1) this.request.a();
        // UPDATE takes its own path, running i53 under a label built from the name.
        if (policy == nk0.UPDATE) {
            pi3.A(
                    wm.b.m,
                    "enqueueUniquePeriodic_".concat(name),
                    ((i43) wm.d).a,
                    new i53(
                            wm, name, workRequest
                    )
            );

        } else {
            // Every policy other than UPDATE and KEEP is sent as REPLACE.
            ok0 action = policy == nk0.KEEP ? ok0.KEEP : ok0.REPLACE;
            List requests = Collections.singletonList(workRequest);

            new u33(wm, name, action, requests, 0).a();
        }

        return bu2.a;
    }
}
