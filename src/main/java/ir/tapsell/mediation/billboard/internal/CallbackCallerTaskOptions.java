/*
 * WorkManager options for the one-time callback caller task. It runs only with a connected network
 * and backs off exponentially from 30 seconds. It reports the retry count given at construction as
 * its maximum attempt count. Equality, hash and toString depend only on retryCount, so two options
 * built with the same count compare equal and hash alike.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.tasks.CallbackCallerTask;
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import kotlin.reflect.KClass;
import androidx.work.NetworkType;
import kotlin.jvm.internal.Reflection;
import unnamed.StringOutlines;

public final class CallbackCallerTaskOptions extends OneTimeTaskOptions {
    public final int retryCount;

    public CallbackCallerTaskOptions(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public final Time backoffDelay() {
        // Starting delay for the exponential backoff; WorkManager grows it on each further retry.
        return TimeKt.seconds(30L);
    }

    @Override
    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallbackCallerTaskOptions)) {
            return false;
        }
        CallbackCallerTaskOptions other = (CallbackCallerTaskOptions) o;
        return retryCount == other.retryCount;
    }

    @Override
    public final ExistingWorkPolicy existingWorkPolicy() {
        // APPEND_OR_REPLACE chains new work after existing unfinished work under the same name, or
        // starts a fresh chain if that work failed or was cancelled.
        return ExistingWorkPolicy.APPEND_OR_REPLACE;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(retryCount);
    }

    @Override
    public final int maxAttemptsCount() {
        // E.g. options built with 3 report 3 attempts.
        return retryCount;
    }

    @Override
    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }

    @Override
    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(CallbackCallerTask.class);
    }

    @Override
    public final String taskId() {
        return "tapsell_billboard_callback_caller_task";
    }

    @Override
    public final String toString() {
        // Yields text such as "Options(retryCount=3)".
        return StringOutlines.appendAndBuild(new StringBuilder("Options(retryCount="), retryCount, ')');
    }
}
