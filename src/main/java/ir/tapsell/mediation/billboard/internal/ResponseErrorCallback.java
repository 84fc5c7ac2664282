package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The failure side of a callback report post (a transport error or a non-2xx answer): passes the
 * error to the chunk's failure handler.
 */
public final class ResponseErrorCallback extends Lambda implements Function1 {
    public final Function1 onFailure;

    public ResponseErrorCallback(Function1 onFailure) {
        super(1);
        this.onFailure = onFailure;
    }

    /**
     * The error goes on unwrapped, and whatever onFailure returns is returned unchanged.
     */
    @Override
    public final Object invoke(Object error) {
        return onFailure.invoke(error);
    }
}
