// The image loader the image element is given: Coil, Glide or the plain OkHttp download
// (ImageLoaderProvider picks the first one present).
package ir.tapsell.mediation.billboard.internal

import android.widget.ImageView

/**
 * cancel and preload default to doing nothing, so an implementation has to supply only load.
 */
interface AdImageLoader {
    /** Loads url into target; success runs once the image is set, failure when it cannot be loaded. */
    fun load(target: ImageView, url: String, success: ClearImageAction, failure: ImageDownloadFailure)

    /** Stops a pending load of url; loaders that cannot cancel ignore it. */
    fun cancel(url: String) {}

    /** Warms the loader's cache with url; loaders without a cache ignore it. */
    fun preload(url: String) {}
}
