package ir.tapsell.mediation.internal;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Device parts the waterfall requests read: the telephony service, looked up once on first use
 * (null where the device has none), for the carrier name.
 */
public final class WaterfallConfigProvider {
    public final Context context;
    public final Lazy telephonyManager;

    public WaterfallConfigProvider(Context context) {
        this.context = context;
        // Kotlin's lazy is synchronized by default, so concurrent first reads look the service up
        // once; a null result is cached too.
        this.telephonyManager = LazyKt.lazy(() -> (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }
}
