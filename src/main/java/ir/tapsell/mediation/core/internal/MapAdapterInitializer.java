/*
 * Lazily obtains the storage's Moshi adapter for Map<String, Long>, a JSON object with string keys
 * and whole-number values, for example {"a":5}.
 */
package ir.tapsell.mediation.core.internal;

import java.util.Map;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MapAdapterInitializer extends Lambda implements Function0 {

    public final TapsellStorage storage;

    public MapAdapterInitializer(TapsellStorage storage) {
        super(0);
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        return this.storage.moshi.adapter(
                Types.newParameterizedType(
                        Map.class, String.class, Long.class
                )
        );
    }
}
