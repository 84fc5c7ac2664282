package ir.tapsell.mediation.billboard.internal;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * Gets the outcome of a Coil image request. Coil cancels a request whose image view is not yet
 * attached to a window and runs it again once it is, so only an error or a success ends the load;
 * a cancel does not.
 */
public final class CoilRequestListener implements ImageRequest.Listener {
    public final ClearImageAction clearAction;
    public final ImageDownloadFailure failureHandler;

    public CoilRequestListener(ClearImageAction clearAction, ImageDownloadFailure failureHandler) {
        this.clearAction = clearAction;
        this.failureHandler = failureHandler;
    }

    /**
     * Only the failure handler runs; the clear action is skipped, so the placeholder stays.
     */
    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        failureHandler.invoke(result.getThrowable());
    }

    /**
     * Runs only once Coil has set the image; onStart and onCancel keep their default no-op.
     */
    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        clearAction.invoke();
    }
}
