/*
 * Keeps the context that loader builders read, and runs a named loader builder. create calls the
 * builder, turns any thrown Throwable into a Kotlin Result.Failure, logs which loader is in use or
 * which failed to start, and returns the loader, or null on failure.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import okhttp3.OkHttpClient;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.Result;
import unnamed.Strings;

public final class ImageLoaderFactory {
    public final Context context;

    public static AdImageLoader create(String name,
                                      Action provider) {
        Object result;
        try {
            // Catching Throwable rather than Exception also catches linkage errors such as
            // NoClassDefFoundError.
            result = provider.invoke();
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        boolean failed = result instanceof Result.Failure;
        if (!failed) {
            // the cast verifies the created loader type
            AdImageLoader imageLoader = (AdImageLoader) result;
            Tlog.INSTANCE.debug_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(),
                    Strings.concat("Start using ", name, " for image loader"));
        }
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            Tlog.INSTANCE.debug_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(),
                    Strings.concat("Failed to initialize ", name, " image loader"));
        }
        // A null result tells the caller to try the next builder.
        return (AdImageLoader) (failed ? null : result);
    }

    public ImageLoaderFactory(Context context,
                              OkHttpClient client) {
        context.getClass();
        client.getClass();
        this.context = context;
    }
}
