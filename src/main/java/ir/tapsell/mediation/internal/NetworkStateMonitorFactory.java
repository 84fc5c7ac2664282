/*
 * Builds a new NetworkStateMonitor on each get, from the context that ContextModule's component
 * exposes.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;

public final class NetworkStateMonitorFactory implements Factory {
    public final ContextModule module;

    public NetworkStateMonitorFactory(ContextModule contextModule) {
        this.module = contextModule;
    }

    @Override
    public final Object get() {
        // checkNotNullFromComponent throws when the component returns null, so a monitor is never
        // built without a context.
        Context context = Preconditions.checkNotNullFromComponent(this.module.component.context());
        return new NetworkStateMonitor(context);
    }
}
