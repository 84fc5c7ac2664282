/*
 * A one-argument callback that ignores what it is given and calls the completion callback once for
 * each invocation, returning Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResponseBodyHandler extends Lambda implements Function1 {

    public final CompletionCallback callback;

    public ResponseBodyHandler(CompletionCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(@NonNull Object obj) {
        // The response body content is not needed here
        callback.invoke();
        return Unit.INSTANCE;
    }
}
