package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a no-argument function to a function taking an array of arguments, which are ignored.
 */
public final class ArrayArgAdapter extends Lambda implements Function1 {

    public final Function0 function;

    public ArrayArgAdapter(Function0 func) {
        super(1);
        this.function = func;
    }

    /**
     * The argument is ignored, and the wrapped function runs on every call.
     */
    public final Object invoke(Object objects) {
        return this.function.invoke();
    }
}
