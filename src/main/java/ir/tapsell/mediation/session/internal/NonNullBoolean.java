package ir.tapsell.mediation.session.internal;

import java.util.Objects;

import unnamed.k91;
import unnamed.tu0;

/**
 * Passes a Boolean through, throwing NullPointerException when it is null.
 */
public final class NonNullBoolean extends k91 implements tu0 {
    public static final NonNullBoolean INSTANCE = new NonNullBoolean();

    public NonNullBoolean() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Objects.requireNonNull((Boolean) o);
    }
}
