/*
 * Bridges Glide request results to the element's callbacks. A failure goes to
 * ImageDownloadFailure, which reports the error and removes the placeholder; a ready resource only
 * removes the placeholder over the success callback's view. Both methods return false, so Glide
 * still updates the target itself with the loaded drawable or its error handling.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageRequestListener implements RequestListener {
    public final ImageDownloadFailure failureCallback;
    public final ClearImageAction successCallback;

    public GlideImageRequestListener(ImageDownloadFailure failureCallback, ClearImageAction successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException,
                                      Object obj,
                                      Target target,
                                      boolean flag) {
        target.getClass();
        ImageDownloadFailure callback = this.failureCallback;
        Throwable error = glideException;
        // Glide may report a failure with a null exception; a generic Exception takes its place so
        // the callback always receives a Throwable.
        if (error == null) {
            error = new Exception("failed without information");
        }
        callback.invoke(error);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj,
                                         Object obj2,
                                         Target target,
                                         DataSource dataSource,
                                         boolean p4) {
        ((Drawable) obj).getClass();
        obj2.getClass();
        dataSource.getClass();
        PlaceholderOverlay.remove(this.successCallback.view);
        return false;
    }
}
