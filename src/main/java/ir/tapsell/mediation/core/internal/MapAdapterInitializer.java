package ir.tapsell.mediation.core.internal;

import java.util.Map;

import unnamed.ca;
import unnamed.k91;
import unnamed.ru0;

/**
 * Lazily builds the adapter for a map from String keys to Long values in the storage's JSON setup.
 */
public final class MapAdapterInitializer extends k91 implements ru0 {

    public final TapsellStorage storage;

    public MapAdapterInitializer(TapsellStorage storage) {
        this.storage = storage;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.storage.moshi.adapter(
                ca.D(
                        Map.class, String.class, Long.class
                )
        );
    }
}
