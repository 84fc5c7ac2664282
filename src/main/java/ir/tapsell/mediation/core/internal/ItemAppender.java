package ir.tapsell.mediation.core.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ok1;
import unnamed.tu0;

/**
 * Passes the held value to the given ok1 through its b method and returns bu2.a.
 */
public final class ItemAppender extends k91 implements tu0 {

    public final Object value;

    public ItemAppender(Object value) {
        this.value = value;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ok1 moshi = (ok1) obj;
        moshi.b(this.value);
        return bu2.a;
    }
}
