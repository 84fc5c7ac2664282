package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.di.CoreComponent;

/**
 * The name some factories give to TaskSchedulerModule: provides the task scheduler.
 */
public class SchedulerModule extends TaskSchedulerModule {
    /**
     * This adds nothing to TaskSchedulerModule; both provide the same task scheduler.
     */
    public SchedulerModule(CoreComponent component) {
        super(component);
    }
}
