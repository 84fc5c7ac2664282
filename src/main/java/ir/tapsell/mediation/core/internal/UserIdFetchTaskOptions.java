/*
 * Fixed options shared through one instance for the one-time user id fetch. They describe unique
 * work named by taskId that runs UserIdRequestTask when a network is connected, replaces any
 * unfinished run of the same name, and retries with exponential backoff.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions;
import ir.tapsell.mediation.core.tasks.UserIdRequestTask;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.internal.Reflection;
import androidx.work.BackoffPolicy;
import kotlin.reflect.KClass;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

public final class UserIdFetchTaskOptions extends OneTimeTaskOptions {

    public static final UserIdFetchTaskOptions INSTANCE =
            new UserIdFetchTaskOptions();

    @Override
    public final String taskId() {
        return "tapsell_user_id_fetch_one_time_task";
    }

    @Override
    public final ExistingWorkPolicy existingWorkPolicy() {
        // REPLACE cancels unfinished work under this id and enqueues the new request, so repeated
        // calls restart the fetch rather than queue it.
        return ExistingWorkPolicy.REPLACE;
    }

    @Override
    public final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    @Override
    public final Time backoffDelay() {
        // With exponential backoff the delay doubles from this start, for example 30 s, then 60 s,
        // then 120 s between attempts.
        return TimeKt.seconds(30L);
    }

    @Override
    public final NetworkType networkType() {
        return NetworkType.CONNECTED;
    }

    @Override
    public final int maxAttemptsCount() {
        return 6;
    }

    @Override
    public final KClass task() {
        return Reflection.getOrCreateKotlinClass(UserIdRequestTask.class);
    }
}
