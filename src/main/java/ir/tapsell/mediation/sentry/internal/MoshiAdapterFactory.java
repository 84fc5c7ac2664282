/*
 * Fetches a Moshi adapter for a type with no qualifier annotations and passes fieldName on to
 * Moshi.
 */
package ir.tapsell.mediation.sentry.internal;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

public abstract class MoshiAdapterFactory {
    public static JsonAdapter adapter(Moshi moshi, Class type, String fieldName, String errorMessage) {
        return moshi.adapter(type, EmptySet.INSTANCE, fieldName);
    }
}
