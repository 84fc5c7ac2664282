/*
 * Loads ad images from URLs into ImageViews with OkHttp, running each download as a coroutine on
 * the IO dispatcher. The fetch work goes to NetworkImageFetcher, which receives this downloader,
 * the URL, the view, the clear options and the error callback. runningCalls maps a URL to its
 * in-flight Call. load only reads it, to reject a URL already in it, and cancel uses it to stop
 * one download.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.widget.ImageView;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class ImageDownloader implements AdImageLoader {

    public final OkHttpClient client;

    public final CoroutineScope scope;

    public final LinkedHashMap runningCalls;

    public ImageDownloader(OkHttpClient client) {
        this.client = client;
        final CoroutineDispatcher provider = Dispatchers.getIO();
        final CoroutineDispatcher dispatcher = provider;
        // A supervisor job lets one download fail alone instead of cancelling every other download
        // in the scope.
        final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);

        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisorJob));
        this.runningCalls = new LinkedHashMap();
    }

    @Override
    public void load(ImageView view, String url, ClearImageAction options, ImageDownloadFailure onError) {
        // Blank URLs, whether empty or only whitespace, are ignored silently, and the error
        // callback is not called.
        if (StringsKt.isBlank(url)) {
            return;
        }
        // Allows one download per URL at a time; a second request for the same URL is logged and
        // dropped, so its view is not filled by this call.
        if (this.runningCalls.containsKey(url)) {
            Tlog.INSTANCE.warn_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(),
                    "A download for the provided image url was already running.");
            return;
        }

        Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), "Starting to download an image.");

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkImageFetcher(this, url, view, options, onError, null));
    }

    @Override
    public void cancel(String url) {
        // Cancels the stored call if there is one, then removes the key; an unknown URL changes
        // nothing.
        final Call cancel = (Call) runningCalls.get(url);
        if (cancel != null) {
            cancel.cancel();
        }

        this.runningCalls.remove(url);
    }

}
