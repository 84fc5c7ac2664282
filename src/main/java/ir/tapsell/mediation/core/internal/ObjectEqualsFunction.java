/*
 * Two-argument function that wraps Intrinsics.areEqual, which is true when both arguments are null
 * or when the first equals the second.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectEqualsFunction extends Lambda implements Function2 {
    public static final ObjectEqualsFunction INSTANCE = new ObjectEqualsFunction();

    public ObjectEqualsFunction() {
        super(2);
    }

    public final Boolean invoke(Object one, Object two) {
        return Intrinsics.areEqual(one, two);
    }

}
