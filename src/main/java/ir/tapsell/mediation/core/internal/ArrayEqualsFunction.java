/*
 * Two-argument function that compares two object arrays element by element through Arrays.equals,
 * so two null arrays count as equal.
 */
package ir.tapsell.mediation.core.internal;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArrayEqualsFunction extends Lambda implements Function2 {
    public static final ArrayEqualsFunction INSTANCE = new ArrayEqualsFunction();

    public ArrayEqualsFunction() {
        super(2);
    }

    public final Boolean invoke(Object one, Object two) {
        // An argument that is not an Object array fails the cast.
        return Arrays.equals((Object[]) one, (Object[]) two);
    }

}
