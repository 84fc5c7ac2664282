/*
 * Options for periodic tasks, which must supply a repeat interval and a flex time.
 */
package ir.tapsell.mediation.core.internal.task;

import ir.tapsell.mediation.core.utils.common.Time;

import androidx.work.ExistingPeriodicWorkPolicy;

public abstract class PeriodicTaskOptions extends TaskOptions {

    public abstract Time repeatInterval();

    public abstract Time flexibilityTime();

    /**
     * KEEP leaves an already scheduled periodic work of the same unique name unchanged.
     */
    public ExistingPeriodicWorkPolicy existingWorkPolicy() {
        return ExistingPeriodicWorkPolicy.KEEP;
    }

}
