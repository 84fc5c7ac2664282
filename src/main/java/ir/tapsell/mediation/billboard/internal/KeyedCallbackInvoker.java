package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs a callback's action when the element whose tag is emitted is the one the callback names;
 * other tags are ignored.
 */
public final class KeyedCallbackInvoker implements Function1<String, Unit> {
    public final String key;
    public final Function0<?> action;

    public KeyedCallbackInvoker(String key, Function0<?> action) {
        this.key = key;
        this.action = action;
    }

    /**
     * Exact, case-sensitive match; a null emitted key throws on equals, while a null this.key
     * never matches.
     */
    @Override
    public Unit invoke(String key) {
        if (key.equals(this.key)) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
