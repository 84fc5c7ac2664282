/*
 * One-argument callback for a failed image download: it reports a fixed TapsellException on the
 * ImageElement, whatever Throwable arrives, and removes the placeholder overlay from the image
 * view.
 */
package ir.tapsell.mediation.billboard.internal;

import android.widget.ImageView;

import ir.tapsell.mediation.billboard.ad.element.image.ImageElement;
import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageDownloadFailure extends Lambda implements Function1 {
    public final ImageElement element;
    public final ImageView view;

    public ImageDownloadFailure(ImageElement imageElement, ImageView imageView) {
        super(1);
        this.element = imageElement;
        this.view = imageView;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).getClass();
        this.element.reportError(new TapsellException("Element image could not be downloaded."));
        PlaceholderOverlay.remove(this.view);
        return Unit.INSTANCE;
    }

    // The name the network image fetch reports a failed download by.
    public final void reportError(Throwable error) {
        // Delegates to invoke, so both entry points do the same work.
        invoke(error);
    }
}
