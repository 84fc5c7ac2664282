/*
 * Each registration adds one entry to the labels, subtypes and instances lists at the same time,
 * so index i in all three describes one subtype. create then builds a delegate adapter list on
 * that same indexing: a class entry gets Moshi's adapter for its class, and an instance entry gets
 * null. The returned adapter reads those shared lists directly rather than copying them. When
 * reading, it looks ahead to find the label before it consumes anything.
 */
package ir.tapsell.mediation.core.utils.common;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes a sealed family of types by a label field in the JSON object: each subtype is
 * registered under its label, as a class (read and written through its own adapter) or as a
 * single instance (an object with no fields, written as the label alone).
 */
public final class RuntimeJsonAdapterFactory<T> implements JsonAdapter.Factory {
    /**
     * The constructor is private, so of is the only way to obtain a factory.
     */
    public static final Companion Companion = new Companion();

    private final Class<T> baseType;
    private final String labelKey;
    /**
     * labels, subtypes and instances are parallel lists; an instances entry is null when a class
     * was registered under that label.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<Class<?>> subtypes = new ArrayList<>();
    private final List<Object> instances = new ArrayList<>();
    /**
     * The flag, not a null check on defaultValue, records whether a default exists, so a null
     * default still counts as one.
     */
    private boolean hasDefault;
    private Object defaultValue;

    private RuntimeJsonAdapterFactory(Class<T> baseType, String labelKey) {
        this.baseType = baseType;
        this.labelKey = labelKey;
    }

    public static final class Companion {
        public final <T> RuntimeJsonAdapterFactory<T> of(Class<T> baseType, String labelKey) {
            return new RuntimeJsonAdapterFactory<>(baseType, labelKey);
        }
    }

    public final RuntimeJsonAdapterFactory<T> registerSubtype(Class<? extends T> subtype, String label) {
        return register(subtype, null, label);
    }

    public final RuntimeJsonAdapterFactory<T> registerSubtype(T instance, String label) {
        // The class is stored too, but toJson matches instance entries by equality first.
        return register(instance.getClass(), instance, label);
    }

    /** The value an unknown or missing label reads as. */
    public final RuntimeJsonAdapterFactory<T> registerDefaultSubtype(T instance) {
        hasDefault = true;
        defaultValue = instance;
        return this;
    }

    private RuntimeJsonAdapterFactory<T> register(Class<?> subtype, Object instance, String label) {
        // A repeated label is rejected; registering the same class under two labels is not.
        if (labels.contains(label)) throw new IllegalArgumentException("Labels must be unique: " + label);
        labels.add(label);
        subtypes.add(subtype);
        instances.add(instance);
        return this;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Answering null hands the type to the next factory, so qualified uses of the base type
        // are not handled here; getRawType lets parameterized forms of the base type match.
        if (Types.getRawType(type) != baseType || !annotations.isEmpty()) return null;
        List<JsonAdapter<Object>> adapters = new ArrayList<>();
        for (int i = 0; i < subtypes.size(); i++) {
            @SuppressWarnings("unchecked")
            JsonAdapter<Object> adapter = instances.get(i) == null ? (JsonAdapter<Object>) moshi.adapter(subtypes.get(i)) : null;
            adapters.add(adapter);
        }
        // nullSafe reads JSON null as null and writes null directly, so toJson never calls
        // getClass on null.
        return new RuntimeJsonAdapter(adapters).nullSafe();
    }

    private final class RuntimeJsonAdapter extends JsonAdapter<Object> {
        private final List<JsonAdapter<Object>> adapters;
        private final JsonReader.Options labelKeyOptions = JsonReader.Options.of(labelKey);

        RuntimeJsonAdapter(List<JsonAdapter<Object>> adapters) {
            this.adapters = adapters;
        }

        @Override
        public Object fromJson(JsonReader reader) throws IOException {
            // The look-ahead reader leaves the real reader at the start of the object, so a class
            // entry's delegate reads the whole object, label included.
            int index = labelIndex(reader.peekJson());
            // Unknown labels and instance entries carry no fields to read, so the object is
            // skipped whole.
            if (index == -1 || instances.get(index) != null) {
                reader.skipValue();
                if (index != -1) return instances.get(index);
                if (hasDefault) return defaultValue;
                // For example, with labels [a, b] under key "type", reading {"type":"c"} without a
                // default throws here.
                throw new JsonDataException("Expected one of " + labels + " for key '" + labelKey + "' at " + reader.getPath());
            }
            return adapters.get(index).fromJson(reader);
        }

        private int labelIndex(JsonReader peek) throws IOException {
            // The look-ahead reader skips other names and values without failing.
            peek.setFailOnUnknown(false);
            try {
                peek.beginObject();
                while (peek.hasNext()) {
                    if (peek.selectName(labelKeyOptions) == -1) {
                        peek.skipName();
                        peek.skipValue();
                        continue;
                    }
                    // The first field with the label key decides; an unknown label gives -1.
                    return labels.indexOf(peek.nextString());
                }
                return -1;
            } finally {
                peek.close();
            }
        }

        @Override
        public void toJson(JsonWriter writer, Object value) throws IOException {
            int index = instances.indexOf(value);
            if (index == -1) index = subtypes.indexOf(value.getClass());
            // A type within a registered family (Report.Impression.Initial under Report.Impression) is
            // written through that family's adapter, which adds its own label.
            for (int i = 0; index == -1 && i < subtypes.size(); i++) {
                if (instances.get(i) == null && subtypes.get(i).isInstance(value)) index = i;
            }
            if (index == -1 && hasDefault && value == defaultValue) {
                // The default has no label: written without one, it reads back as the default.
                writer.beginObject().endObject();
                return;
            }
            if (index == -1) {
                throw new IllegalArgumentException("Expected one of " + subtypes + " but found " + value.getClass());
            }
            writer.beginObject();
            writer.name(labelKey).value(labels.get(index));
            if (instances.get(index) == null) {
                // Flattening writes the delegate's fields into this object instead of nesting
                // them, e.g. {"type":"a","x":1}.
                int flattenToken = writer.beginFlatten();
                adapters.get(index).toJson(writer, value);
                writer.endFlatten(flattenToken);
            }
            writer.endObject();
        }
    }
}
