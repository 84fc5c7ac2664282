/*
 * Builds a native ad view around a new container bound to the stored activity, then hands the show
 * work to the CPU executor as a ShowNativeAdTask carrying the component, ad id, view and activity.
 * NativeAdShowGuard queues this task on the UI executor, so the view is created there while the
 * show dispatch is queued separately.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreateNativeAdViewTask extends Lambda implements Function0 {

    public final Activity activity;

    public final MediatorComponent component;

    public final String adId;

    public CreateNativeAdViewTask(Activity activity, MediatorComponent mediatorComponent, String str) {
        super(0);
        this.activity = activity;
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override
    public final Object invoke() {
        NativeAdView view = new NativeAdView.Builder(new NativeAdViewContainer(this.activity, null, 0, 0, 14, null)).build();
        ExecutorsKt.cpuExecutor(new ShowNativeAdTask(this.component, this.adId, view, this.activity));
        return Unit.INSTANCE;
    }
}
