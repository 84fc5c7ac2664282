package ir.tapsell.mediation.billboard.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Outline that the shrinker made from the generated JSON adapters' toJson: writes the boolean
 * through the adapter, then the name of the next property.
 */
public abstract class NullableAdapterHelper {
    /**
     * Writes the value, then the next name; swapping them makes JsonWriter throw on two names in a
     * row.
     */
    public static void check(boolean value, JsonAdapter adapter, JsonWriter writer, String nextName)
            throws IOException {
        adapter.toJson(writer, Boolean.valueOf(value));
        writer.name(nextName);
    }
}
