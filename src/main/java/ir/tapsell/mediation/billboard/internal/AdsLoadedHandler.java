/*
 * Callback that runs with the list of ads a load returned. Each ad is reported to the listener by
 * id and stored as available for the request, and a shared counter is decremented once per ad.
 * Whatever is left of the counter afterwards is reported as that many separate failures.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.load.AdLoadListener;
import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;

import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AdsLoadedHandler extends Lambda implements Function1 {
    /**
     * The counter is shared by reference with the code that built this handler, so the decrements
     * made here are visible there too.
     */
    public final IntRef remaining;
    public final AdLoadListener listener;
    public final AdLoader loader;
    public final AdRequest request;

    @Override
    public Object invoke(Object object) {
        List ads = (List)object;
        AdLoadListener loadListener = this.listener;
        AdLoader adLoader = this.loader;
        AdRequest adRequest = this.request;
        IntRef remainingRef = this.remaining;

        for(Object item: ads) {
            Ad ad = (Ad)item;
            loadListener.onLoad(ad.getId());
            adLoader.availableAds.onNewAdAvailable(adRequest, ad);
            --remainingRef.element;
        }

        // Report a failure for each requested ad that was not delivered
        int missing = this.remaining.element;
        // If the counter is 3 and one ad arrives, it ends at 2 and onFailure fires twice. If more
        // ads arrive than counted, the counter goes negative and no failure fires.
        for(int i = 1; i <= missing; ++i) {
            this.listener.onFailure("No ad available");
        }

        return Unit.INSTANCE;
    }

    public AdsLoadedHandler(IntRef ref, AdLoadListener listener, AdLoader loader, AdRequest request) {
        super(1);
        this.remaining = ref;
        this.listener = listener;
        this.loader = loader;
        this.request = request;
    }
}
