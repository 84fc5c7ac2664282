package ir.tapsell.mediation.billboard.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The generated adapters' write-then-name outline under the name the element model adapters call
 * it by (NullableAdapterHelper.check): writes the boolean, then the next property's name.
 */
public abstract class AdapterHelper extends NullableAdapterHelper {
    /**
     * Static so generated adapters need no instance; an IOException from the writer goes straight
     * back to the adapter.
     */
    public static void writeThenName(boolean value, JsonAdapter adapter, JsonWriter writer, String nextName)
            throws IOException {
        check(value, adapter, writer, nextName);
    }
}
