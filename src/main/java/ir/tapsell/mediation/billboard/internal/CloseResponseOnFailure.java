/*
 * One-argument callback that closes the wrapped OkHttp response, releasing its body, whatever
 * Throwable it receives; it ignores the argument and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import okhttp3.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseResponseOnFailure extends Lambda implements Function1<Throwable, Unit> {

    public final Response response;

    public CloseResponseOnFailure(Response response) {
        super(1);
        this.response = response;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.response.close();
        return Unit.INSTANCE;
    }

}
