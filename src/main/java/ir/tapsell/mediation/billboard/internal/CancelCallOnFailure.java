/*
 * One-argument callback that cancels the wrapped OkHttp call whatever Throwable it receives; it
 * ignores the argument and returns Unit to fit Kotlin's function type.
 */
package ir.tapsell.mediation.billboard.internal;

import okhttp3.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelCallOnFailure extends Lambda implements Function1<Throwable, Unit> {

    public final Call call;

    public CancelCallOnFailure(Call call) {
        super(1);
        this.call = call;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.call.cancel();
        return Unit.INSTANCE;
    }

}
