/*
 * Runs on the CPU executor once the banner container is placed and asks the show courier to show
 * the ad with the given id. It passes a BannerShowAction built from the courier, container, id and
 * activity, plus a BannerAdStateListener that relays later state changes to Flutter.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BannerShowTask extends Lambda implements Function0 {
    public final MediatorComponent component;
    public final String adId;
    public final BannerContainer container;
    public final Activity activity;

    public BannerShowTask(MediatorComponent mediatorComponent, String str, BannerContainer bannerContainer, Activity activity) {
        super(0);
        this.component = mediatorComponent;
        this.adId = str;
        this.container = bannerContainer;
        this.activity = activity;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        ShowCourier showCourier = this.component.showCourier();
        String str = this.adId;
        BannerContainer container = this.container;
        Activity activity = this.activity;
        // These getClass calls throw NullPointerException if the courier, id, container or
        // activity is null, before requestShow is reached.
        showCourier.getClass();
        str.getClass();
        container.getClass();
        activity.getClass();
        // The listener gets the same component and id, so its events are tagged with the ad being
        // shown.
        showCourier.requestShow(str, new BannerShowAction(showCourier, container, str, activity, new BannerAdStateListener(this.component, str)));
        return Unit.INSTANCE;
    }
}
