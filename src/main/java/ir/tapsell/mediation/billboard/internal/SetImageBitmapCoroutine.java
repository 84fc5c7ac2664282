/*
 * Suspend block that puts a downloaded Bitmap into an ImageView, then hides the placeholder held
 * in the ClearImageAction options. It finishes in one step without suspending. It touches views,
 * so Android requires it to run on the main thread.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetImageBitmapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ImageView view;
    public final Bitmap bitmap;
    public final ClearImageAction options;

    public SetImageBitmapCoroutine(ImageView view, Bitmap bitmap, ClearImageAction options, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SetImageBitmapCoroutine(this.view, this.bitmap, this.options, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh copy through create and runs that one, leaving this instance unused.
        return ((SetImageBitmapCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from earlier is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        // The image is set before the placeholder is hidden, so the view is never left bare
        // between the two steps.
        this.view.setImageBitmap(this.bitmap);
        PlaceholderOverlay.hide(this.options.placeholder);
        return Unit.INSTANCE;
    }

}
