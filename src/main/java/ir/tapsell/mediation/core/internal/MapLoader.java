/*
 * Loads the starting values of an ExpiringPersistedMap from the JSON stored under its key, using
 * the map's lazily built adapter; reading the adapter here is what first creates it. A missing
 * string or a null decode result gives an empty LinkedHashMap, and a decode error is logged and
 * gives an empty map as well.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Lambda;

public final class MapLoader extends Lambda<Map<String, ? extends Object>> implements Function0<Map<String, ? extends Object>> {
    public final ExpiringPersistedMap map;
    public final TapsellStorage storage;

    public MapLoader(TapsellStorage tapsellStorage, ExpiringPersistedMap expiringPersistedMap) {
        super(0);
        this.storage = tapsellStorage;
        this.map = expiringPersistedMap;
    }

    @Override // unnamed.Function0
    public Map<String, ? extends Object> invoke() {
        LinkedHashMap linkedHashMap = null;
        String string = this.storage.sharedPreferences.getString(this.map.key, null);
        if (string != null) {
            try {
                Map t = (Map) ((JsonAdapter) this.map.adapter.getValue()).fromJson(string);
                if (t != null) {
                    // A LinkedHashMap copy can be changed and keeps the stored key order.
                    linkedHashMap = new LinkedHashMap(t);
                }
            } catch (Exception e) {
                Tlog.INSTANCE.error_2v_yJYw_2(LogTag.INSTANCE.getT_UTILS_cs9civ0(), e);
                linkedHashMap = new LinkedHashMap();
            }
            if (linkedHashMap != null) {
                return linkedHashMap;
            }
        }
        return new LinkedHashMap();
    }
}
