/*
 * Negates a Boolean argument and returns the boxed result. A null or non-Boolean argument throws
 * from the unboxing or the cast.
 */
package ir.tapsell.mediation.session.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BooleanNegator extends Lambda implements Function1 {
    public static final BooleanNegator INSTANCE = new BooleanNegator();

    public BooleanNegator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return !(Boolean) o;
    }
}
