/*
 * Supplies, on demand, the Moshi adapter that converts an ExpiringPersistedMap's values between
 * JSON and a Map from String to its value class.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Types;

public final class MapAdapterProvider extends Lambda<JsonAdapter<Map<String, ? extends Object>>> implements Function0<JsonAdapter<Map<String, ? extends Object>>> {
    public final ExpiringPersistedMap map;
    public final TapsellStorage storage;

    public MapAdapterProvider(TapsellStorage tapsellStorage, ExpiringPersistedMap expiringPersistedMap) {
        super(0);
        this.storage = tapsellStorage;
        this.map = expiringPersistedMap;
    }

    @Override // unnamed.Function0
    public JsonAdapter<Map<String, ? extends Object>> invoke() {
        TapsellMoshi tapsellMoshi = this.storage.moshi;
        Class cls = this.map.valueType;
        // The key type is fixed as String, matching the map's keys; only the value class varies
        // from map to map.
        return tapsellMoshi.adapter(Types.newParameterizedType(Map.class, String.class, cls));
    }
}
