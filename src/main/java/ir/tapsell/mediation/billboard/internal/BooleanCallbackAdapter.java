package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;
import unnamed.tu0;

/**
 * Adapts a zero-argument callback to a one-argument one. The Boolean must be non-null, but its
 * value is ignored.
 */
public final class BooleanCallbackAdapter extends k91 implements tu0 {
    public final k91 callback;

    public BooleanCallbackAdapter(ru0 callback) {
        super(1);
        this.callback = (k91) callback;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).getClass();
        ((ru0) this.callback).invoke();
        return bu2.a;
    }
}
