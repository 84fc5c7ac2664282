/*
 * Two small helpers. One returns a relay cached per key in a map and creates it on first use. The
 * other scales a non-negative size by the screen density.
 */
package ir.tapsell.mediation.utils.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay;

import java.util.Map;

public final class UtilsKt {

    /**
     * Each key gets a single relay. The first call for a key creates it and stores it in the map,
     * and later calls return that same instance.
     */
    public static final <T> BehaviorRelay<T> fetchOrCreate(Map<String, BehaviorRelay<T>> map, String key) {
        if (map == null) throw new NullPointerException("$this$fetchOrCreate");
        if (key == null) throw new NullPointerException("key");

        BehaviorRelay<T> relay = map.get(key);
        if (relay == null) {
            // When the key is absent, a new relay built from these arguments is stored before it
            // is returned.
            relay = new BehaviorRelay<T>(null, 1, null);
            map.put(key, relay);
        }
        return relay;
    }

    public static final int normalizedPixel(Context context, int pixel) {
        if (context == null) throw new NullPointerException("$this$normalizedPixel");

        // Negative values are returned as they are and are never scaled. For example, -1 stays -1.
        if (pixel < 0) {
            return pixel;
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The value is treated as dp and scaled by density. For example, 10 at density 2.0
            // gives 20.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixel, metrics);
        }
    }
}
