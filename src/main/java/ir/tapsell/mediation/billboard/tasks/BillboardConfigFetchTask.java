/*
 * Background task that asks the billboard component's config provider to fetch its config, as a
 * suspending call driven by the continuation the coroutine task base passes in. It fails when no
 * billboard component has been registered, so registration must happen before the task runs.
 */
package ir.tapsell.mediation.billboard.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;

import kotlin.coroutines.Continuation;

public final class BillboardConfigFetchTask extends CoroutineTapsellTask {
    public BillboardConfigFetchTask(Context context, WorkerParameters workerParams) {
        super("BillboardConfigFetch", context, workerParams);
    }

    @Override
    public Object perform(Continuation continuation) {
        // Any failure, including the missing-component exception, is rethrown unchanged so the
        // task base sees the original throwable.
        try {
            BillboardComponent component = TapsellInternals.INSTANCE.getComponent(BillboardComponent.class);
            if (component != null) {
                return component.configProvider().fetchConfig(continuation);
            }
            throw new TapsellException("Error trying to retrieve billboard instance in config fetch task");
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets checked exceptions propagate without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
