/*
 * Completion callback for an image load: a null throwable means success and runs the clear action,
 * while a non-null one goes to the failure handler.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageLoadResultHandler extends Lambda implements Function1 {
    public final ClearImageAction clearAction;
    public final ImageDownloadFailure failureHandler;

    public ImageLoadResultHandler(ClearImageAction clearAction, ImageDownloadFailure failureHandler) {
        super(1);
        this.clearAction = clearAction;
        this.failureHandler = failureHandler;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        // Null is the success signal, so a failed load must pass a throwable or it is treated as
        // success.
        if (error == null) {
            clearAction.invoke();
        } else {
            failureHandler.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
