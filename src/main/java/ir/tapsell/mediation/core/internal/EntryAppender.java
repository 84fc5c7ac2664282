package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function1;

/**
 * Passes the held value to the given Moshi.Builder through its add method and returns bu2.a.
 */
public final class EntryAppender extends Lambda implements Function1 {

    public final Object value;

    public EntryAppender(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Moshi.Builder moshi = (Moshi.Builder)  obj;
        moshi.add(this.value);
        return Unit.INSTANCE;
    }
}
