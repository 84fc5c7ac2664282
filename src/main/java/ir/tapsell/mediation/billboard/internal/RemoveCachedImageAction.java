/*
 * Deferred action that removes one key from ImageCache.images; sizeMap and bannerSizes are the
 * same map, so the ad's banner size entry goes too.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveCachedImageAction extends Lambda<Unit> implements Function0<Unit> {

    public final ImageCache cache;

    public final String key;

    public RemoveCachedImageAction(ImageCache cache, String key) {
        super(0);
        this.cache = cache;
        this.key = key;
    }

    @Override
    public Unit invoke() {
        cache.images.remove(key);
        return Unit.INSTANCE;
    }
}
