/*
 * Adapts a no-argument callback to a one-argument Boolean callback. The incoming value is only
 * null-checked, the wrapped callback then runs whatever the value is, and Unit is returned.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {
    public final Lambda callback;

    public BooleanCallbackAdapter(Function0 callback) {
        super(1);
        this.callback = (Lambda) callback;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).getClass();
        ((Function0) this.callback).invoke();
        return Unit.INSTANCE;
    }
}
