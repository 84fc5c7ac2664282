package ir.tapsell.mediation.core.internal;

import java.util.Arrays;

import unnamed.hv0;
import unnamed.k91;

/**
 * Compares inputs element by element as Object arrays. Inputs of other types cause a
 * ClassCastException.
 */
public final class ArrayEqualsFunction extends k91 implements hv0 {
    public static final ArrayEqualsFunction INSTANCE = new ArrayEqualsFunction();

    public ArrayEqualsFunction() {
        super(2);
    }

    public final Boolean invoke(Object one, Object two) {
        return Arrays.equals((Object[]) one, (Object[]) two);
    }

}
