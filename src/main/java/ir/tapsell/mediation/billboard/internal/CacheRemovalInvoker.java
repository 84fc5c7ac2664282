/*
 * Callback that ImageCache registers for ad destruction: given an ad key, it hands a
 * RemoveCachedImageAction to the CPU executor rather than removing the entry inline.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CacheRemovalInvoker extends Lambda<Unit> implements Function1<String, Unit> {

    public final ImageCache cache;

    public CacheRemovalInvoker(ImageCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public Unit invoke(String key) {
        ExecutorsKt.cpuExecutor(new RemoveCachedImageAction(this.cache, key));
        return Unit.INSTANCE;
    }

}
