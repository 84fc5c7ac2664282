/*
 * UI-thread step of a native show. It looks the ad up by id and builds a show info from the ad's
 * first page: text for title, description and call to action, and image URLs for logo and media.
 * The info is stored in the finder's infos map under the ad id. It then registers the ad as an
 * onboard ad in the view's container, starts show init, and binds the listener to the ad id.
 * Container registration is posted to the CPU executor. If the ad is not available, only
 * NoAdFoundTask is posted.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;
import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdContent;
import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdShowInfo;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;
import ir.tapsell.mediation.billboard.ad.element.image.ImageElement;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowNativeAdTask extends Lambda implements Function0 {
    public final BillboardNativeAdapter adapter;
    /**
     * BillboardNativeAdapter.showAd passes the request id here, so the stored show info carries
     * the request id as its zone id.
     */
    public final String zoneId;
    public final String adId;
    public final NativeAdView adView;
    public final AdapterAdStateListener.Native listener;

    public ShowNativeAdTask(BillboardNativeAdapter adapter, String zoneId, String adId, NativeAdView adView, AdapterAdStateListener.Native listener) {
        super(0);
        this.adapter = adapter;
        this.zoneId = zoneId;
        this.adId = adId;
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        AdFinderDependencies billboardManager = this.adapter.billboardManager;
        String zoneId = this.zoneId;
        String adId = this.adId;
        // The container is fetched before the ad lookup and used only when the ad is found.
        NativeAdViewContainer container = this.adView.getContainer();
        billboardManager.getClass();
        zoneId.getClass();
        adId.getClass();
        container.getClass();
        // A null result means the holder no longer has this ad, which sends the method to the
        // NoAdFoundTask branch.
        Ad ad = billboardManager.availableAdsHolder.getAd(adId);
        if (ad != null) {
            NativeAdFinder nativeAdFinder = billboardManager.finder;
            nativeAdFinder.getClass();
            // Only the page that CollectionsKt.firstOrNull returns is read for native elements. If it returns null, or
            // the page has no element list, no show info is stored, but registration below still
            // runs.
            Ad.Page page = CollectionsKt.firstOrNull(ad.getPages());
            if (page != null) {
                List<Element> elements = page.getElements();
                if (elements != null) {
                    Map infos = nativeAdFinder.infos;
                    String id = ad.getId();
                    String id2 = ad.getId();
                    // Title, description and call to action come from button elements via
                    // findButtonByTag; each is null when no matching button exists.
                    ButtonElement findButtonByTag = NativeAdFinder.findButtonByTag("NATIVE_AD_TITLE", elements);
                    String text = findButtonByTag != null ? findButtonByTag.getText() : null;
                    ButtonElement findButtonByTag2 = NativeAdFinder.findButtonByTag("NATIVE_AD_DESCRIPTION", elements);
                    String description = findButtonByTag2 != null ? findButtonByTag2.getText() : null;

                    Object logoElement = null;
                    // Only the first element tagged NATIVE_AD_LOGO is taken. If it is not an
                    // ImageElement, the logo URL is null even when a later element with that tag
                    // is an image.
                    for (Element element : elements) {
                        if (Intrinsics.areEqual(element.getTag(), "NATIVE_AD_LOGO")) {
                            logoElement = element;
                            break;
                        }
                    }
                    // Example: elements [button NATIVE_AD_TITLE "Hi", image NATIVE_AD_LOGO url u]
                    // give content (ad id, "Hi", null, u, null, null).
                    String url = logoElement instanceof ImageElement ? ((ImageElement) logoElement).getUrl() : null;
                    ButtonElement findButtonByTag3 = NativeAdFinder.findButtonByTag("NATIVE_AD_CTA", elements);
                    String text2 = findButtonByTag3 != null ? findButtonByTag3.getText() : null;
                    Object mediaElement = null;
                    // Media follows the same first-match rule as the logo: the first
                    // NATIVE_AD_MEDIA element, read only if it is an ImageElement.
                    for (Element element : elements) {
                        if (Intrinsics.areEqual(element.getTag(), "NATIVE_AD_MEDIA")) {
                            mediaElement = element;
                            break;
                        }
                    }
                    String url2 = mediaElement instanceof ImageElement ? ((ImageElement) mediaElement).getUrl() : null;
                    BillboardNativeAdContent billboardNativeAdContent = new BillboardNativeAdContent(id2, text, description, url, text2, url2);
                    BillboardNativeAdShowInfo billboardNativeAdShowInfo = new BillboardNativeAdShowInfo(zoneId, billboardNativeAdContent);
                    // The key is the ad id, the same key BillboardNativeOnboardAd.initiateDraw
                    // removes. A repeated show of the same ad overwrites the earlier info.
                    infos.put(id, billboardNativeAdShowInfo);
                }
            }
            // The show info is stored before this point. If show init reaches
            // BillboardNativeOnboardAd.initiateDraw, that method throws when no info is found for
            // the ad id.
            billboardManager.onboardAds.registerOnboardAd(adId, ad, container);
            billboardManager.notifier.triggerShowInit(adId);
            AdStateBinder adCallbacks = this.adapter.callbacks;
            String callbackAdId = this.adId;
            AdapterAdStateListener.Native nativeListener = this.listener;
            adCallbacks.getClass();
            callbackAdId.getClass();
            nativeListener.getClass();
            // The listener is bound under the billboard ad id, not the request id.
            adCallbacks.register(callbackAdId, nativeListener);
            BillboardNativeAdapter billboardNativeAdapter = this.adapter;
            String showZoneId = this.zoneId;
            NativeAdView nativeAdView = this.adView;
            // Posted to the CPU executor, so container registration runs after this UI step
            // returns, not inside it.
            ExecutorsKt.cpuExecutor(new ContainerRegistrationTask(billboardNativeAdapter, showZoneId, nativeAdView));
        } else {
            AdapterAdStateListener.Native nativeListener = this.listener;
            // The failure is reported asynchronously on the CPU executor; nothing is stored or
            // registered.
            ExecutorsKt.cpuExecutor(new NoAdFoundTask(nativeListener));
        }
        return Unit.INSTANCE;
    }
}
