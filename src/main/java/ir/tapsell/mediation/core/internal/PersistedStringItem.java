/*
 * Binds one storage key to a String value with a default. It works through the PersistedItem get,
 * set and delete calls and also as a Kotlin property delegate, whose getValue and setValue route
 * to those calls.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.reflect.KProperty;

public final class PersistedStringItem implements PersistedItem {

    public final TapsellStorage storage;
    public final String key;
    public final String defaultValue;

    public PersistedStringItem(
            TapsellStorage storage, String key,
            String defaultValue
    ) {
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // region PersistedItem implementation

    @Override
    public final Object get() {
        // defaultValue is passed to storage.getString as the fallback for this key.
        return this.storage.getString(
                this.key, this.defaultValue
        );
    }

    @Override
    public final void set(Object value) {
        // The cast accepts a String or null; any other type throws ClassCastException before
        // storage is touched.
        String string = (String) value;
        this.storage.put(this.key, string);
    }

    @Override
    public final void delete() {
        this.storage.remove(this.key);
    }

    // endregion PersistedItem implementation

    @Override
    public final Object getValue(
            Object obj, KProperty property
    ) {
        // The receiver and property are ignored; the key fixed at construction decides what is
        // read.
        return (String) this.get();
    }

    @Override
    public final void setValue(
            Object obj, KProperty property, Object value
    ) {
        String string = (String) value;
        this.set(string);
    }
}
