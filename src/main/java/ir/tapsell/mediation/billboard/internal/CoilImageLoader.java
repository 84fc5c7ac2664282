/*
 * Loads ad images into ImageViews through one Coil ImageLoader per instance. load builds a request
 * that fetches the URL into the given view, attaches a CoilRequestListener carrying the clear and
 * failure callbacks, and enqueues it.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.request.ImageRequest;

import kotlinx.coroutines.JobSupport;

public final class CoilImageLoader implements AdImageLoader {
    public final ImageLoader imageLoader;

    public CoilImageLoader(Context context) {
        // Animated images are decoded with ImageDecoderDecoder on API 28 and later, where the
        // platform ImageDecoder exists, and with GifDecoder below that.
        this.imageLoader = new ImageLoader.Builder(context)
                .components(new ComponentRegistry.Builder()
                        .add(Build.VERSION.SDK_INT >= 28 ?
                                new ImageDecoderDecoder.Factory() :
                                new GifDecoder.Factory())
                        .build())
                .build();
    }

    @Override
    public void load(ImageView imageView, String imageUrl, ClearImageAction clearImageAction, ImageDownloadFailure imageDownloadFailure) {
        ImageLoader imageLoader = this.imageLoader;

        ImageRequest request = new ImageRequest.Builder(imageView.getContext())
                .data(imageUrl)
                .target(imageView)
                // The listener, not the first job, reports the outcome: Coil replaces that job
                // when it runs the request again after the view attaches.
                .listener(new CoilRequestListener(clearImageAction, imageDownloadFailure))
                .build();

        // enqueue runs the request asynchronously, so load returns before the image is fetched.
        imageLoader.enqueue(request);
    }

    @Override
    public void cancel(String imageUrl) {
    }
}
