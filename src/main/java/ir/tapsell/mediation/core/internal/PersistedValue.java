/*
 * Stores one value of any type as JSON under a storage key, with a default for missing or
 * unreadable data. get prefers a pending String in storage.dirtyValues over the SharedPreferences
 * copy. It then decodes with the given adapter, or with a lenient Moshi adapter made from type
 * when none is given. set encodes the same way with a non-lenient adapter and passes the text to
 * storage.putString. Exceptions in either direction are logged under the utils tag and not
 * rethrown.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;

import com.squareup.moshi.JsonAdapter;
import kotlin.reflect.KProperty;

public final class PersistedValue implements PersistedItem {

    public final TapsellStorage storage;
    public final String key;
    public final Object defaultValue;
    /**
     * Optional; when null, an adapter is made from type on every get and set.
     */
    public final JsonAdapter adapter;
    public final Class type;

    public PersistedValue(
            TapsellStorage storage,
            String key,
            Object defaultValue,
            JsonAdapter adapter,
            Class type
    ) {
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        this.type = type;
    }

    // region PersistedItem implementation

    @Override
    public final Object get() {
        try {
            String value = null;

            // A pending entry wins over the stored one; a non-String entry there is ignored and
            // the SharedPreferences copy is read instead.
            Object dirty = storage.dirtyValues.get(key);
            if (dirty instanceof String) value = (String) dirty;

            if (value == null) value = storage.sharedPreferences.getString(key, null);
            // No text in either place means defaultValue, with no decoding attempted.
            if (value == null) return defaultValue;

            JsonAdapter adapter = this.adapter;
            if (adapter == null) {
                TapsellMoshi moshi = storage.moshi;
                Class type = this.type;
                // With neither an adapter nor a type nothing can decode, so the default is
                // returned.
                if (type == null) return defaultValue;
                // lenient lets decoding accept relaxed JSON; the adapter that set builds is not
                // lenient.
                adapter = moshi.adapter(type).lenient();
            }

            Object deserialized = adapter.fromJson(value);
            // JSON null decodes to null, which also maps to the default, for example stored text
            // "null" returns defaultValue.
            return deserialized == null ? defaultValue : deserialized;

        } catch (Exception e) {
            Tlog.INSTANCE.error_2v_yJYw_2(
                    LogTag.INSTANCE.getT_UTILS_cs9civ0(), e
            );
            return defaultValue;
        }
    }

    @Override
    public final void set(Object value) {
        try {
            JsonAdapter adapter = this.adapter;
            if (adapter == null) {
                TapsellMoshi moshi = storage.moshi;
                Class type = this.type;
                // With no adapter and no type, the value is not stored and nothing is logged.
                if (type == null) return;

                adapter = moshi.adapter(type);
            }

            String serialized = adapter.toJson(value);

            // Explicit null check: a null result throws NullPointerException, which the catch
            // logs.
            serialized.getClass();
            storage.putString(key, serialized);

        } catch (Exception e) {
            Tlog.INSTANCE.error_2v_yJYw_2(
                    LogTag.INSTANCE.getT_UTILS_cs9civ0(), e
            );
            return;
        }
    }

    @Override
    public final void delete() {
        storage.remove(key);
    }

    // endregion PersistedItem implementation


    @Override
    public final Object getValue(
            Object obj, KProperty property
    ) {
        return this.get();
    }

    @Override
    public final void setValue(
            Object obj, KProperty property, Object value
    ) {
        this.set(value);
    }
}
