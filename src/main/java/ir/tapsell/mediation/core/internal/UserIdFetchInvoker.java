package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.user.UserIdProvider;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Runs the provider's check that schedules the periodic user id fetch when it is enabled.
 */
public final class UserIdFetchInvoker extends k91 implements ru0 {

    public final UserIdProvider provider;

    public UserIdFetchInvoker(UserIdProvider provider) {
        this.provider = provider;
        super(0);
    }

    @Override
    public final Object invoke() {
        UserIdProvider._access$scheduleUserIdFetchPeriodicTaskIfEnabled(this.provider);
        return bu2.a;
    }
}
