/*
 * Suspend block that puts the given c value into an ImageView as its drawable, then hides the
 * placeholder held in the ClearImageAction options. It completes in one step without suspending.
 * It changes views, so Android requires it to run on the main thread.
 */
package ir.tapsell.mediation.billboard.internal;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pl.droidsonroids.gif.c;

public final class SetImageDrawableCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ImageView view;
    public final c drawable;
    public final ClearImageAction options;

    public SetImageDrawableCoroutine(ImageView view, c drawable, ClearImageAction options, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SetImageDrawableCoroutine(this.view, this.drawable, this.options, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh copy through create and runs that one, so this instance is never resumed
        // itself.
        return ((SetImageDrawableCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, and neither the image nor the placeholder
        // changes.
        ResultKt.throwOnFailure(result);
        // The drawable is applied first and the placeholder hidden after, so the view never shows
        // neither.
        this.view.setImageDrawable(this.drawable);
        PlaceholderOverlay.hide(this.options.placeholder);
        return Unit.INSTANCE;
    }

}
