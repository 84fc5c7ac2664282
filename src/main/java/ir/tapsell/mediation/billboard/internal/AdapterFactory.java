/*
 * Static helpers that ask a Moshi instance for a JSON adapter of the given class with an empty
 * qualifier set, passing the field name on. The three methods differ only in name and generic
 * typing.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class AdapterFactory {
    public static JsonAdapter createAdapter(Moshi moshi, Class type, String fieldName, String ignored) {
        // Moshi uses the field name in error messages about values read or written for that
        // property.
        return moshi.adapter(type, EmptySet.INSTANCE, fieldName);
    }

    // The same lookup under the names and the generic form the generated adapters call.
    public static <T> JsonAdapter<T> create(Moshi moshi, Class<T> type, String fieldName, String ignored) {
        return moshi.adapter(type, EmptySet.INSTANCE, fieldName);
    }

    public static <T> JsonAdapter<T> adapter(Moshi moshi, Class<T> type, String fieldName, String ignored) {
        return moshi.adapter(type, EmptySet.INSTANCE, fieldName);
    }
}
