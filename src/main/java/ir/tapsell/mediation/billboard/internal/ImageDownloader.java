package ir.tapsell.mediation.billboard.internal;

import android.widget.ImageView;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import unnamed.dx3;
import unnamed.i41;
import unnamed.je0;
import unnamed.jl2;
import unnamed.ra0;
import unnamed.x90;
import unnamed.yc3;

/**
 * Downloads images over OkHttp and allows only one running download per URL.
 */
public final class ImageDownloader implements ImageLoader2 {

    public final OkHttpClient client;

    public final CoroutineScope scope;

    public final LinkedHashMap runningCalls;

    public ImageDownloader(OkHttpClient client) {
        this.client = client;
        final ra0 provider = je0.a;
        final x90 dispatcher = x90.c;
        final jl2 supervisorJob = new jl2();

        // Builds the scope with a supervisor job, so one failed download does not cancel the
        // others.
        this.scope = dx3.a(yc3.m(dispatcher, supervisorJob));
        this.runningCalls = new LinkedHashMap();
    }

    @Override
    public void load(ImageView view, String url, ClearImageAction options, ImageDownloadFailure onError) {
        // A blank URL is ignored without calling the error callback.
        if (StringsKt.isBlank(url)) {
            return;
        }
        // Duplicate requests for a URL whose download is already running are dropped rather than
        // queued.
        if (this.runningCalls.containsKey(url)) {
            Tlog.INSTANCE.warn_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(),
                    "A download for the provided image url was already running.");
            return;
        }

        Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), "Starting to download an image.");

        i41.u(scope, null, null, new NetworkImageFetcher(this, url, view, options, onError, null), 3);
    }

    @Override
    public void cancel(String url) {
        final Call cancel = (Call) runningCalls.get(url);
        if (cancel != null) {
            cancel.cancel();
        }

        // The URL entry is removed even when no call was found.
        this.runningCalls.remove(url);
    }

}
