package ir.tapsell.mediation.core.internal;

import unnamed.k91;
import unnamed.ru0;
import unnamed.tu0;

/**
 * Adapts a no-argument function to a function taking an array of arguments, which are ignored.
 */
public final class ArrayArgAdapter extends k91 implements tu0 {

    public final ru0 function;

    public ArrayArgAdapter(ru0 func) {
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
