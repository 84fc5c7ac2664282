/*
 * Wraps three callbacks so a task's perform can report success, retry or failure. Each method only
 * invokes its matching callback, and this class does not limit how many of them are called or how
 * often.
 */
package ir.tapsell.mediation.core.internal.task;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TaskResult {

    private final Function0<Unit> onSuccess;

    private final Function0<Unit> onRetry;

    private final Function0<Unit> onFailure;

    public TaskResult(Function0<Unit> onSuccess, Function0<Unit> onRetry, Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onRetry = onRetry;
        this.onFailure = onFailure;
    }

    public final void success() {
        onSuccess.invoke();
    }

    public final void failure() {
        onFailure.invoke();
    }

    public final void retry() {
        onRetry.invoke();
    }

}
