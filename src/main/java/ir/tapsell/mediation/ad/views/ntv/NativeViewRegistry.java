package ir.tapsell.mediation.ad.views.ntv;

import android.content.Context;

/**
 * What the show manager is given for native views; NativeAdViewFactory builds one from the app
 * context, which is not kept.
 */
public final class NativeViewRegistry {

    /**
     * There is no field, so passing an activity context here retains nothing.
     */
    public NativeViewRegistry(Context context) {
    }
}
