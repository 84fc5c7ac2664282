/*
 * Dependency-injection factory: each get() pulls a context, the CoreLifecycle and the
 * TapsellStorage from its three providers and constructs a new TaskScheduler, keeping no instance
 * of its own.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the task scheduler from the context, the lifecycle gates and the storage. */
public final class NetworkModule implements Factory {
    public final Factory contextProvider;
    public final Provider lifecycleProvider;
    public final ContextHolder storageFactory;

    public NetworkModule(Factory contextProvider, Provider lifecycleProvider, ContextHolder storageFactory) {
        this.contextProvider = contextProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.storageFactory = storageFactory;
    }

    @Override
    public final Object get() {
        // Arguments are read in constructor order; each cast fails with ClassCastException if a
        // provider yields another type.
        return new TaskScheduler((Context) contextProvider.get(), (CoreLifecycle) lifecycleProvider.get(),
                (TapsellStorage) storageFactory.get());
    }
}
