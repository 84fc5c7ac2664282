/*
 * Casts the argument to Boolean and returns it unchanged. It throws NullPointerException for null
 * and ClassCastException for any non-Boolean value.
 */
package ir.tapsell.mediation.session.internal;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NonNullBoolean extends Lambda implements Function1 {
    public static final NonNullBoolean INSTANCE = new NonNullBoolean();

    public NonNullBoolean() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Objects.requireNonNull((Boolean) o);
    }
}
