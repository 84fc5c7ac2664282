/*
 * Downloads one image URL with the ImageDownloader's OkHttp client and shows it in an ImageView,
 * trying GIF decoding first and falling back to a bitmap. While the call runs, it sits in
 * loader.runningCalls under its URL, and it is removed after a failure or a completed display. The
 * error listener and all view updates run on the main dispatcher.
 */
package ir.tapsell.mediation.billboard.internal

import android.graphics.BitmapFactory
import android.widget.ImageView

import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.network.NoStandardHeaders

import java.io.ByteArrayInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

import pl.droidsonroids.gif.GifDrawable

internal class NetworkImageFetcher(
    private val loader: ImageDownloader,
    private val url: String,
    private val imageView: ImageView,
    private val listener: ClearImageAction?,
    private val errorListener: ImageDownloadFailure?
) : suspend (CoroutineScope) -> Unit {

    // The form ImageDownloader launches it in: a coroutine block (the last argument is the
    // continuation slot of the compiled lambda, unused here).
    constructor(
        loader: ImageDownloader, url: String, imageView: ImageView, listener: ClearImageAction?,
        errorListener: ImageDownloadFailure?, unused: Any?,
    ) : this(loader, url, imageView, listener, errorListener)

    /**
     * The scope is ignored, and the work is delegated to fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {

        val request = Request.Builder().url(url)
            .tag(NoStandardHeaders::class.java, NoStandardHeaders())
            .build()
        val call = loader.client.newCall(request)
        // A second fetch of the same URL replaces the earlier call's entry in the map.
        loader.runningCalls[url] = call
        val response = NetworkCallAwaiter.await(call).getOrElse { e ->
            Tlog.error(LogTag.t_UTILS, "Unable to fetch image from network.", e, "Url" to url)
            withContext(Dispatchers.Main) {
                errorListener?.reportError(e)
            }
            loader.runningCalls.remove(url)
            return
        }
        Tlog.trace(
            LogTag.t_UTILS,
            "Image loaded from network successfully.",
            "Url" to url
        )
        // bytes() reads the whole body into memory. The same array then feeds both decoders, which
        // a single stream could not do.
        val byteArray = response.bytes()

        // GifDrawable throws on data that is not a GIF, and that exception is how non-GIF images
        // are detected.
        val gif = try {
            GifDrawable(byteArray)
        } catch (e: Throwable) {
            null
        }

        if (gif == null) {
            // decodeStream returns null for data it cannot decode, and that null is still passed
            // to the view.
            val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(byteArray))
            withContext(Dispatchers.Main) {
                imageView.setImageBitmap(bitmap, listener)
            }
        } else {
            withContext(Dispatchers.Main) {
                imageView.setImageDrawable(gif, listener)
            }
        }
        loader.runningCalls.remove(url)
    }
}
