/*
 * Deferred trigger that, when invoked, asks the given UserIdProvider to schedule its periodic user
 * id fetch task through the static access helper, then returns Unit.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.user.UserIdProvider;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UserIdFetchInvoker extends Lambda implements Function0 {

    public final UserIdProvider provider;

    public UserIdFetchInvoker(UserIdProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        UserIdProvider._access$scheduleUserIdFetchPeriodicTaskIfEnabled(this.provider);
        return Unit.INSTANCE;
    }
}
