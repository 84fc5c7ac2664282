/*
 * View type for native ads; its constructor ignores the given Context.
 */
package ir.tapsell.mediation.ad.views.ntv;

import android.content.Context;

public final class NativeAdView {

    public NativeAdView(Context context) {
    }
}
