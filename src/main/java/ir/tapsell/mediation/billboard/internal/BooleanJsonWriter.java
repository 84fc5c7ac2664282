package ir.tapsell.mediation.billboard.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public abstract class BooleanJsonWriter {
    // Writes the boolean value, then the name of the next property.
    public static void Boolean(boolean value, JsonAdapter adapter, JsonWriter writer, String name) {
        adapter.toJson(writer, Boolean.valueOf(value));
        writer.name(name);
    }
}
