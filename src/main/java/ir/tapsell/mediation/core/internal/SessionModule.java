/*
 * Dependency-injection factory whose get() constructs a new WorkManagerInitState from the
 * CoreLifecycle and the context each time it is called.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the WorkManager start check from the lifecycle gates and the context. */
public final class SessionModule implements Factory {
    public final Provider lifecycleProvider;
    public final Factory contextProvider;

    public SessionModule(Provider lifecycleProvider, Factory contextProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The lifecycle comes first in the constructor, the reverse of the field order; the casts
        // expect exactly these types.
        return new WorkManagerInitState((CoreLifecycle) lifecycleProvider.get(), (Context) contextProvider.get());
    }
}
