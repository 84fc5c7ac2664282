package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;

/**
 * Provides the task scheduler from the core component; the factories read it through get() or
 * through the component itself.
 */
public class TaskSchedulerModule implements Factory {
    public final CoreComponent component;

    public TaskSchedulerModule(CoreComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Throws NullPointerException here if the core component yields no scheduler, so no
        // factory ever receives null.
        return Preconditions.checkNotNullFromComponent(this.component.taskScheduler());
    }
}
