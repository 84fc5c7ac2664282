/*
 * Builds the starting expiry-time map for an ExpiringPersistedMap by reading the JSON stored under
 * its key plus "_expire" and decoding it with the storage's store-time adapter. A missing string
 * or a null decode result yields an empty LinkedHashMap; a decode error is logged and also yields
 * an empty map.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpiryMapLoader extends Lambda<Map<String, Long>> implements Function0<Map<String, Long>> {
    public final ExpiringPersistedMap map;
    public final TapsellStorage storage;

    public ExpiryMapLoader(TapsellStorage tapsellStorage, ExpiringPersistedMap expiringPersistedMap) {
        super(0);
        this.storage = tapsellStorage;
        this.map = expiringPersistedMap;
    }

    @Override // unnamed.Function0
    public Map<String, Long> invoke() {
        LinkedHashMap linkedHashMap = null;
        String string = this.storage.sharedPreferences.getString(this.map.key + "_expire", null);
        if (string != null) {
            try {
                Map t = (Map) this.storage.getStoreTimeMapAdapter().fromJson(string);
                if (t != null) {
                    // Copied into a LinkedHashMap, so the result can be changed and keeps
                    // insertion order.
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
