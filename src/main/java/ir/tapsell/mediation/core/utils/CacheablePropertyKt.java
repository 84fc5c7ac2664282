/*
 * Builds read-only property delegates backed by CachedValueProperty, each pairing a value computer
 * with a Function1 and an equality function. The dependency overload wraps its Function0 in
 * ArrayArgAdapter and compares with ArrayEqualsFunction. The transform overload passes its
 * Function1 through unchanged and compares with ObjectEqualsFunction.
 */
package ir.tapsell.mediation.core.utils;

import ir.tapsell.mediation.core.internal.CachedValueProperty;
import ir.tapsell.mediation.core.internal.ObjectEqualsFunction;
import ir.tapsell.mediation.core.internal.ArrayArgAdapter;
import ir.tapsell.mediation.core.internal.ArrayEqualsFunction;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CacheOwner;

/**
 * Creates property delegates whose value is held by a {@link CachedValueProperty}, compared
 * through an equality function.
 *
 * @param computer Computes the actual value
 */
final public class CacheablePropertyKt {

    public static final <T> ReadOnlyProperty cacheable(CacheOwner owner,
            Function0 computer, Function0 dependencies) {
        // Calling getClass on each argument makes a null one fail here with a
        // NullPointerException; owner is used for nothing else.
        owner.getClass();
        computer.getClass();
        dependencies.getClass();
        Function1 transform = new ArrayArgAdapter(dependencies);
        return new CachedValueProperty(computer, transform, ArrayEqualsFunction.INSTANCE);
    }

    public static final <S, T> ReadOnlyProperty cacheable(CacheOwner owner,
            Function0 computer, Function1 transform) {
        owner.getClass();
        computer.getClass();
        transform.getClass();
        return new CachedValueProperty(computer, transform, ObjectEqualsFunction.INSTANCE);
    }
}
