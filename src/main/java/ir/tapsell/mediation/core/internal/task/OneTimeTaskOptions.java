/*
 * Options for one-time tasks; by default, new work under an existing unique name is appended after
 * it.
 */
package ir.tapsell.mediation.core.internal.task;

import androidx.work.ExistingWorkPolicy;

public abstract class OneTimeTaskOptions extends TaskOptions {

    public ExistingWorkPolicy existingWorkPolicy() {
        return ExistingWorkPolicy.APPEND;
    }

}
