/*
 * Zero-argument callback that removes the placeholder overlay from the ImageView it was built with
 * and returns Unit; GlideImageRequestListener reads its view field when a load succeeds.
 */
package ir.tapsell.mediation.billboard.internal;

import android.widget.ImageView;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearImageAction extends Lambda implements Action {
    public final ImageView view;

    public ClearImageAction(ImageView imageView) {
        super(0);
        this.view = imageView;
    }

    @Override
    public final Object invoke() {
        PlaceholderOverlay.remove(this.view);
        return Unit.INSTANCE;
    }
}
