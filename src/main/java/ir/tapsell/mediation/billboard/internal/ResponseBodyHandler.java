package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.UnitValue;

/**
 * Calls the completion callback once a response body arrives, whatever the body holds.
 */
public final class ResponseBodyHandler extends LambdaBase implements Function1 {

    public final CompletionCallback callback;

    public ResponseBodyHandler(CompletionCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(@NonNull Object obj) {
        // The response body content is not needed here
        callback.invoke();
        return UnitValue.INSTANCE;
    }
}
