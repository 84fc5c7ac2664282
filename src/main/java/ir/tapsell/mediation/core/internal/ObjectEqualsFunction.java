package ir.tapsell.mediation.core.internal;

import unnamed.hv0;
import unnamed.i41;
import unnamed.k91;

/**
 * Null-safe equality for the cached property. Two nulls count as equal.
 */
public final class ObjectEqualsFunction extends k91 implements hv0 {
    public static final ObjectEqualsFunction INSTANCE = new ObjectEqualsFunction();

    public ObjectEqualsFunction() {
        super(2);
    }

    public final Boolean invoke(Object one, Object two) {
        return i41.b(one, two);
    }

}
