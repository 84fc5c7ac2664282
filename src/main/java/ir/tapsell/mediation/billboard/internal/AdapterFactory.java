package ir.tapsell.mediation.billboard.internal;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class AdapterFactory {
    /**
     * The last parameter is never used, and the adapter is requested with no qualifier
     * annotations.
     */
    public static JsonAdapter createAdapter(Moshi moshi, Class type, String fieldName, String ignored) {
        return moshi.adapter(type, EmptySet.INSTANCE, fieldName);
    }
}
