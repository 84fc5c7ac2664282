package ir.tapsell.mediation.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Collections;

/**
 * Outline that the shrinker made from the generated JSON adapters' constructors: the adapter for
 * the type with no qualifier annotations, named after the property. The expression argument (the
 * text of Kotlin's not-null check on the result) is not used.
 */
public abstract class AdapterLookup {
    public static JsonAdapter adapter(Moshi moshi, Type type, String propertyName, String expression) {
        // The empty qualifier set selects the plain adapter for the type. Moshi uses propertyName
        // only to label the error when no adapter is found.
        return moshi.adapter(type, Collections.emptySet(), propertyName);
    }
}
