/*
 * Runs on the CPU executor after the native ad view is built and asks the ShowCourier to show the
 * ad for the stored id. It creates a NativeAdStateListener for the id and wraps the courier, id,
 * view, activity and listener in a NativeShowAction, which the courier dispatches under the ad id.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowNativeAdTask extends Lambda implements Function0 {

    public final MediatorComponent component;

    public final String adId;

    public final NativeAdView view;

    public final Activity activity;

    public ShowNativeAdTask(MediatorComponent mediatorComponent, String str, NativeAdView nativeAdView, Activity activity) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.view = nativeAdView;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ShowCourier showCourier = this.component.showCourier();
        String str = this.adId;
        NativeAdView nativeAdView = this.view;
        Activity activity = this.activity;
        NativeAdStateListener nativeAdStateListener = new NativeAdStateListener(this.component, str);

        // These null checks run after the listener is built, yet still before anything is
        // dispatched, so a null argument leaves the courier untouched.
        showCourier.getClass();
        str.getClass();
        nativeAdView.getClass();
        activity.getClass();
        showCourier.dispatch(str, new NativeShowAction(showCourier, str, nativeAdView, activity, nativeAdStateListener));
        return Unit.INSTANCE;
    }
}
