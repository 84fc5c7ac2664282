/*
 * Runs once a boolean result arrives: it drops the debouncer's relay entry for the captured key,
 * then passes the result to the captured callback.
 */
package ir.tapsell.mediation.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanResultCallback extends Lambda implements Function1 {
    public final Function1 $callback;
    public final String $key;
    public final AdRequestDebouncer this$0;

    public BooleanResultCallback(AdRequestDebouncer adRequestDebouncer, String str, Function1 function1) {
        super(1);
        this.this$0 = adRequestDebouncer;
        this.$key = str;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean z = (Boolean) obj;
        // Removing the entry first means the key is already free by the time the callback runs.
        this.this$0.relays.remove(this.$key);
        this.$callback.invoke(z);
        return Unit.INSTANCE;
    }
}
