/*
 * Stateless zero-argument callback that creates a GlideImageLoader; its shared INSTANCE is what
 * ImageLoaderProvider tries after Coil.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;

public final class GlideLoaderProvider extends Lambda implements Action {
    public static final GlideLoaderProvider INSTANCE = new GlideLoaderProvider();

    public GlideLoaderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GlideImageLoader();
    }
}
