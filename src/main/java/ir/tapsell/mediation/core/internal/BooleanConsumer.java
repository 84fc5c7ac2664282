/*
 * Adapts a no-argument action to a one-argument callback: the argument is ignored and the action
 * runs on every call, returning Unit.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer extends Lambda implements Function1 {

    public final Function0 action;

    public BooleanConsumer(Function0 action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
