/*
 * Onboard native ad that draws nothing itself and forwards a stored show info to a Flutter
 * communicator. The constructor pulls the Flutter communicator and a NativeAdFinder from the
 * billboard adapter component. initiateDraw takes the show info stored under this ad's id out of
 * the finder's infos map, the map ShowNativeAdTask fills keyed by ad id. It sends the info to
 * Flutter and registers a destroy action with the state notifier. triggerDestroy hands destruction
 * to that notifier for the same ad id.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import android.content.Context;
import android.widget.FrameLayout;

import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdShowInfo;
import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;

import kotlin.Unit;

public final class BillboardNativeOnboardAd extends OnboardAd {
    public final BillboardFlutterCommunicator flutterCommunicator;
    public final NativeAdFinder showInfos;

    public BillboardNativeOnboardAd(Ad ad, FrameLayout frameLayout) {
        super(ad, frameLayout);
        ad.getClass();
        frameLayout.getClass();
        try {
            // A missing billboard-adapter component fails construction with TapsellException. The
            // cast just below assumes the component is BillboardAdapterComponentImpl.
            BillboardAdapterComponent billboardAdapterComponent = TapsellInternals.INSTANCE.getComponent(BillboardAdapterComponent.class);
            if (billboardAdapterComponent == null) {
                throw new TapsellException("Unable to find billboard-adapter component in onboard ad");
            }
            BillboardAdapterComponentImpl componentImpl = (BillboardAdapterComponentImpl) billboardAdapterComponent;
            this.flutterCommunicator = (BillboardFlutterCommunicator) componentImpl.flutterCommunicatorProvider.get();
            this.showInfos = (NativeAdFinder) componentImpl.moduleFactoryProvider.get();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void initializeLayout(Context context) {
        // Only a null check: the layout is not built here.
        context.getClass();
    }

    @Override
    public final void initiateDraw(Context context) {
        try {
            context.getClass();
            NativeAdFinder nativeAdFinder = this.showInfos;
            String id = this.getAd().getId();
            nativeAdFinder.getClass();
            id.getClass();
            // remove, not get, consumes the info. A second initiateDraw for the same ad id finds
            // nothing and throws the TapsellException below.
            BillboardNativeAdShowInfo billboardNativeAdShowInfo = (BillboardNativeAdShowInfo) nativeAdFinder.infos.remove(id);
            Unit result;
            if (billboardNativeAdShowInfo != null) {
                this.flutterCommunicator.sendShowInfo(billboardNativeAdShowInfo);
                // OnboardNativeDestroyAction keeps the removed info, because the finder no longer
                // holds it when the destroy action later runs.
                this.getStateNotifier().onDestroy(this.getAd().getId(), new OnboardNativeDestroyAction(this, billboardNativeAdShowInfo));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                throw new TapsellException("Show initiation was called for Flutter native ad but no ad was found with the provided id.");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void triggerDestroy() {
        this.getStateNotifier().triggerDestroy(this.getAd().getId());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The billboard component's state notifier this ad was built with.
     */
    public final AdStateNotifier getStateNotifier() {
        return this.stateNotifier;
    }
}
