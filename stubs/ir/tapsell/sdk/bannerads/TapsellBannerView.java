// A plain stand-in for the legacy Tapsell ad SDK's TapsellBannerView, for running the library
// under Robolectric; not the real library. No network calls.
package ir.tapsell.sdk.bannerads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.Platform;

/**
 * A banner view of the type's size. Loading fills it with a new ad id (once Tapsell is
 * initialized) and tells the listener on the main thread; a tap on a filled banner is a click.
 */
public class TapsellBannerView extends FrameLayout {
    private final String zoneId;
    private TapsellBannerType type;
    private TapsellBannerViewEventListener eventListener;
    private String adId;
    private boolean destroyed;

    public TapsellBannerView(Context context, TapsellBannerType type, String zoneId) {
        super(context);
        this.type = type;
        this.zoneId = zoneId;
        applySize();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TapsellBannerViewEventListener listener = eventListener;
                if (adId != null && !destroyed && listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }

    public void setEventListener(TapsellBannerViewEventListener listener) {
        this.eventListener = listener;
    }

    public void loadAd(Context context, final String zoneId, SdkPlatformEnum sdkPlatform, Platform platform,
                       TapsellBannerType type) {
        if (type != null && type != this.type) {
            this.type = type;
            applySize();
        }
        final String error = Tapsell.checkRequest(zoneId);
        Tapsell.runOnMain(new Runnable() {
            @Override
            public void run() {
                TapsellBannerViewEventListener listener = eventListener;
                if (destroyed) {
                    return;
                }
                if (error != null) {
                    if (listener != null) {
                        listener.onError(error);
                    }
                    return;
                }
                adId = Tapsell.newAdId();
                if (listener != null) {
                    listener.onRequestFilled();
                }
            }
        });
    }

    /** Drops the ad and the listener; later loads report nothing. */
    public void destroy() {
        destroyed = true;
        adId = null;
        eventListener = null;
        removeAllViews();
    }

    private void applySize() {
        if (type == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(type.widthDp * density));
        setMinimumHeight(Math.round(type.heightDp * density));
    }
}
