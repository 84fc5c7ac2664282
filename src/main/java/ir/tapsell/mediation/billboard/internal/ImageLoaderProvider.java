/*
 * Dependency-injection factory that supplies the AdImageLoader for billboard images. get reads the
 * context and the OkHttp client, tries Coil and then Glide through ImageLoaderFactory.create, and
 * falls back to an ImageDownloader over the OkHttp client when both return null. The result is
 * checked as non-null before it is returned.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderProvider implements Factory {
    public final Provider contextProvider;
    public final ComponentProvider componentProvider;

    public ImageLoaderProvider(
            ContextModule contextModule,
            ComponentProvider componentProvider) {
        this.contextProvider = contextModule;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // Rejects a null client coming from the component before it is used.
        OkHttpClient okHttp = Preconditions.checkNotNullFromComponent(componentProvider.component.okhttpClient());
        context.getClass();
        okHttp.getClass();
        ImageLoaderFactory factory = new ImageLoaderFactory(context, okHttp);
        AdImageLoader imageLoader = ImageLoaderFactory.create("Coil",
                new CoilLoaderProvider(factory));
        // Example: if the Coil builder throws, create returns null and Glide is tried; if that
        // also fails, the basic downloader is built, so this chain never ends in null.
        if (imageLoader == null) {
            imageLoader = ImageLoaderFactory.create("Glide",
                    GlideLoaderProvider.INSTANCE);
            if (imageLoader == null) {
                imageLoader = new ImageDownloader(okHttp);
                Tlog.INSTANCE.debug_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(),
                        "Start using Basic image loader as fallback");
            }
        }
        return Preconditions.checkNotNullFromProvides(imageLoader);
    }
}
