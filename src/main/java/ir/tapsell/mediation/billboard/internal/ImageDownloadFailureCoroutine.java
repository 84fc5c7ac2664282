/*
 * Suspend block that reports an image download error by passing the stored Throwable to an
 * ImageDownloadFailure callback. It never suspends: on each run it rethrows a failed incoming
 * result, then calls the callback once and finishes with Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageDownloadFailureCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ImageDownloadFailure failure;
    public final Throwable error;

    public ImageDownloadFailureCoroutine(ImageDownloadFailure failure, Throwable error, Continuation completion) {
        super(2, completion);
        this.failure = failure;
        this.error = error;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ImageDownloadFailureCoroutine(this.failure, this.error, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs a fresh copy, not this instance, so each launch starts from clean coroutine state.
        return new ImageDownloadFailureCoroutine(this.failure, this.error, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, and the error callback is then skipped.
        ResultKt.throwOnFailure(result);
        this.failure.invoke(this.error);
        return Unit.INSTANCE;
    }
}
