/*
 * A shared function object that turns a log Tag into its unboxed value.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.log.Tag;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TagToStringMapper extends Lambda implements Function1 {
    public static final TagToStringMapper INSTANCE = new TagToStringMapper();

    public TagToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object tag) {

        // Passing anything that is not a Tag throws ClassCastException.
        return ((Tag) tag).unbox_impl();
    }
}
