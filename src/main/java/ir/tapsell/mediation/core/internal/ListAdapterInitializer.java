/*
 * Lazily creates the Moshi adapter for a List of the owner's element type; PersistedStringSet uses
 * it to decode stored JSON in SetLoader and to encode it in write.
 */
package ir.tapsell.mediation.core.internal;

import java.util.List;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ListAdapterInitializer extends Lambda implements Function0 {

    public final TapsellStorage storage;
    public final PersistedStringSet owner;

    public ListAdapterInitializer(
            TapsellStorage storage, PersistedStringSet owner
    ) {
        super(0);
        this.storage = storage;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reads owner.elementType only when invoked, after the owner's constructor has assigned
        // it.
        return this.storage.moshi.adapter(
                Types.newParameterizedType(List.class, this.owner.elementType)
        );
    }
}
