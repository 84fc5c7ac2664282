package ir.tapsell.mediation.core.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;
import unnamed.tu0;

/**
 * Adapts a no-argument action to a one-argument callback; the argument is ignored.
 */
public final class BooleanConsumer extends k91 implements tu0 {

    public final ru0 action;

    public BooleanConsumer(ru0 action) {
        this.action = action;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        this.action.invoke();
        return bu2.a;
    }
}
