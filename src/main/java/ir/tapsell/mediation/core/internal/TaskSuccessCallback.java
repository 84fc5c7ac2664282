package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import unnamed.bu2;
import unnamed.ep;
import unnamed.i50;
import unnamed.k91;
import unnamed.mc1;
import unnamed.ru0;

/**
 * Logs success and completes the work callback with a success result.
 */
public final class TaskSuccessCallback extends k91 implements ru0 {

    public final ep callback;
    public final BasicTapsellTask task;


    public TaskSuccessCallback(BasicTapsellTask task, ep callback) {
        super(0);
        this.task = task;
        this.callback = callback;
    }

    public final Object invoke() {
        task.logResult("Success");
        callback.a(new mc1(i50.b));
        return bu2.a;
    }
}
