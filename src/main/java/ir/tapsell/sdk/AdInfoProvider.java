/*
 * Reads the Huawei advertising ID and limit-ad-tracking flag into an AdInfo, but only when called
 * off the main thread.
 */
package ir.tapsell.sdk;

import android.content.Context;
import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;

import java.io.IOException;

import unnamed.ThrowIllegal;

public abstract class AdInfoProvider {

    public static AdInfo getAdInfo(final Context context) throws IOException {
        // The main thread never reaches the lookup; it goes to ThrowIllegal.state instead, and
        // null is returned only if that call comes back normally.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
        } else {
            ThrowIllegal.state("Cannot be called from the main thread");
            return null;
        }
    }
}
