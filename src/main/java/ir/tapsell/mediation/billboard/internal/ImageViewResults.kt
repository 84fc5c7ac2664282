// Sets a downloaded image into its view and then runs the load's success action (which clears the
// placeholder), as the network image fetch does on the main thread.
package ir.tapsell.mediation.billboard.internal

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * The image is set before success runs, so the action sees it in place; a null success is skipped.
 */
internal fun ImageView.setImageBitmap(bitmap: Bitmap?, success: ClearImageAction?) {
    setImageBitmap(bitmap)
    success?.invoke()
}

internal fun ImageView.setImageDrawable(drawable: Drawable?, success: ClearImageAction?) {
    setImageDrawable(drawable)
    success?.invoke()
}
