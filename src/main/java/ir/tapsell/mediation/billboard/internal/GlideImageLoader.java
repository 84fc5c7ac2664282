/*
 * Image loader backed by Glide: load starts a drawable request for the URL string into the
 * ImageView and attaches a GlideImageRequestListener, which removes the placeholder on success or
 * hands the error to the failure callback.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

public final class GlideImageLoader implements AdImageLoader {
    @Override
    public final void load(
            ImageView view,
            String str,
            ClearImageAction successCallback,
            ImageDownloadFailure failureCallback) {
        view.getClass();
        str.getClass();
        Context context = view.getContext();
        // Glide.with(view) needs the view's context, so this check fails early with a descriptive
        // message when that context is null.
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager manager = Glide.with(view);
        RequestBuilder requestBuilder = manager.asDrawable().load(str);
        requestBuilder.listener(new GlideImageRequestListener(failureCallback, successCallback)).into(view);
    }

    @Override
    public final void preload(String str) {
        str.getClass();
    }
}
