/*
 * Keeps a non-null Android Context together with a lazy value whose initializer,
 * ContextLazyInitializer, receives this holder.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContextHolder {
    public final Context context;
    public final Lazy contextLazy;

    public ContextHolder(Context context) {
        // getClass() on the argument throws NullPointerException for a null context before any
        // field is set.
        context.getClass();
        this.context = context;
        this.contextLazy = LazyKt.lazy(new ContextLazyInitializer(this));
    }
}
