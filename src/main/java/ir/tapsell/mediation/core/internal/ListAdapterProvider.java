/*
 * Supplies, on demand, the Moshi adapter for a List of the persisted list's element type, built
 * from the storage's Moshi instance.
 */
package ir.tapsell.mediation.core.internal;

import java.util.List;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Types;

public final class ListAdapterProvider extends Lambda<JsonAdapter<List<? extends Object>>> implements Function0<JsonAdapter<List<? extends Object>>> {
    public final PersistedArrayList list;
    public final TapsellStorage storage;

    public ListAdapterProvider(TapsellStorage tapsellStorage, PersistedArrayList persistedArrayList) {
        super(0);
        this.storage = tapsellStorage;
        this.list = persistedArrayList;
    }

    @Override // unnamed.Function0
    public JsonAdapter<List<? extends Object>> invoke() {
        // Types.newParameterizedType gives List<elementType>, so elements are decoded as that
        // class and not as generic JSON maps.
        return this.storage.moshi.adapter(Types.newParameterizedType(List.class, this.list.elementType));
    }
}
