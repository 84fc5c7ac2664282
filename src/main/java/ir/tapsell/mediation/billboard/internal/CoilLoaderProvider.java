/*
 * Zero-argument callback that builds a CoilImageLoader from the factory's context;
 * ImageLoaderProvider passes it to ImageLoaderFactory.create, which catches anything thrown while
 * building.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;

public final class CoilLoaderProvider extends Lambda implements Action {
    public final ImageLoaderFactory factory;

    public CoilLoaderProvider(ImageLoaderFactory factory) {
        super(0);
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return new CoilImageLoader(this.factory.context);
    }
}
