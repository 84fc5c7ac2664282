package ir.tapsell.mediation.session.internal;

import unnamed.k91;
import unnamed.tu0;

/**
 * Maps a boolean to its opposite; a null input fails on unboxing.
 */
public final class BooleanNegator extends k91 implements tu0 {
    public static final BooleanNegator INSTANCE = new BooleanNegator();

    public BooleanNegator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return !(Boolean) o;
    }
}
