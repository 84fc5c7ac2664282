package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * The name some factories give to SchedulerModule: provides the task scheduler.
 */
public class TaskSchedulerProvider extends SchedulerModule {
    /**
     * Adds no behaviour of its own; everything comes from SchedulerModule.
     */
    public TaskSchedulerProvider(CoreComponent component) {
        super(component);
    }
}
