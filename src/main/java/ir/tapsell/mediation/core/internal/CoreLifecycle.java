/*
 * Tracks four startup milestones, each in its own LifecycleState: post-init, WorkManager init,
 * user ID availability and config fetch. Callers queue blocks with the wait methods, and init code
 * marks a milestone done with the matching complete method; for example, PostInitCompletion calls
 * postInitComplete$core_release.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.common.LifecycleState;
import ir.tapsell.mediation.di.javax.inject.Inject;

import kotlin.jvm.functions.Function0;

public final class CoreLifecycle {

    /**
     * The four states are independent, so completing one does nothing for blocks queued on
     * another.
     */
    private final LifecycleState postInitState = new LifecycleState();
    private final LifecycleState workManagerInitState = new LifecycleState();
    private final LifecycleState userIdAvailabilityState = new LifecycleState();
    private final LifecycleState configFetchState = new LifecycleState();

    @Inject
    public CoreLifecycle() {
    }

    public boolean isPostInitComplete() {
        return postInitState.isCompleted();
    }

    public void waitForPostInit(Function0 block) {
        postInitState.wait(block);
    }

    public void waitForUserIdAvailability(Function0 block) {
        userIdAvailabilityState.wait(block);
    }


    public void waitForConfigFetchResult(Function0 block) {
        configFetchState.wait(block);
    }

    /**
     * Only post-init and user ID availability can be queried directly; the WorkManager and
     * config-fetch states offer waiting only.
     */
    public boolean isUserIdAvailable$core_release() {
        return userIdAvailabilityState.isCompleted();
    }

    public void waitForWorkManagerInit(Function0 block) {
        workManagerInitState.wait(block);
    }

    public void postInitComplete$core_release() {
        postInitState.complete();
    }

    public void workManagerInitialized$core_release() {
        workManagerInitState.complete();
    }

    public void userIdAvailable() {
        userIdAvailabilityState.complete();
    }

    public void configFetchResultCompleted() {
        configFetchState.complete();
    }
}
