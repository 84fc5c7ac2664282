/*
 * Passes an ad request's outcome to a Flutter MethodChannel.Result. Success sends back the ad id.
 * Failure sends the REQUEST_AD_FAILED code, with the error text added to that code's message. Each
 * reply is wrapped in a Function0 and handed to ExecutorsKt.cpuExecutor, not sent directly from
 * the callback.
 */
package ir.tapsell.mediation.internal;

import io.flutter.plugin.common.MethodChannel;

import ir.tapsell.mediation.ad.request.RequestResultListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlutterResultListener implements RequestResultListener {
    public final MethodChannel.Result result;

    public FlutterResultListener(MethodChannel.Result result) {
        // A null result is rejected here, so both callbacks can use the field without a check.
        result.getClass();
        this.result = result;
    }

    @Override
    public final void onFailure(final String error) {
        error.getClass();
        ExecutorsKt.cpuExecutor(new Function0() {
            @Override
            public Object invoke() {
                MethodChannel.Result result = FlutterResultListener.this.result;
                FlutterError errorCode = FlutterError.REQUEST_AD_FAILED;
                // For an error "timeout", the message becomes the REQUEST_AD_FAILED message plus
                // ": timeout", and the details argument is null.
                result.error(errorCode.getCode(), errorCode.getMessage() + ": " + error, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onSuccess(final String adId) {
        adId.getClass();
        ExecutorsKt.cpuExecutor(
                new Function0() {
                    @Override
                    public Object invoke() {
                        result.success(adId);
                        return Unit.INSTANCE;
                    }
                }
        );
    }
}
