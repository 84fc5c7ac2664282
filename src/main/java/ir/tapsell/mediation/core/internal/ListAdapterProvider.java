package ir.tapsell.mediation.core.internal;

import java.util.List;

import unnamed.Function0;
import unnamed.JsonAdapter;
import unnamed.Lambda;
import unnamed.Types;

/**
 * Builds the List JSON adapter for the list's element type, for example List of String when
 * elementType is String.class.
 */
public final class ListAdapterProvider extends Lambda implements Function0<JsonAdapter<List<? extends Object>>> {
    public final PersistedArrayList list;
    public final TapsellStorage storage;

    public ListAdapterProvider(TapsellStorage tapsellStorage, PersistedArrayList persistedArrayList) {
        super(0);
        this.storage = tapsellStorage;
        this.list = persistedArrayList;
    }

    @Override // unnamed.Function0
    public JsonAdapter<List<? extends Object>> invoke() {
        // Needs elementType to be set already, which holds because the adapter is created lazily
        // after construction.
        return this.storage.moshi.adapter(Types.newParameterizedType(List.class, this.list.elementType));
    }
}
