package ir.tapsell.mediation.billboard.internal;

import unnamed.JsonAdapter;
import unnamed.JsonWriter;

public abstract class BooleanJsonWriter {
    // Writes the boolean value, then the name of the next property.
    public static void Boolean(boolean value, JsonAdapter adapter, JsonWriter writer, String name) {
        adapter.toJson(writer, Boolean.valueOf(value));
        writer.name(name);
    }
}
