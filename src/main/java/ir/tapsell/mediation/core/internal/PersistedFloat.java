/*
 * Binds a float preference key to the storage: get reads it with the default, set stores it and
 * delete removes it. getValue and setValue are the Kotlin delegate operators, and each forwards to
 * get or set after checking its property argument.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.reflect.KProperty;

public final class PersistedFloat implements PersistedItem<Float> {
    public final float defaultValue;
    public final String key;
    public final TapsellStorage storage;

    public PersistedFloat(TapsellStorage tapsellStorage, String str, float f) {
        str.getClass();
        this.storage = tapsellStorage;
        this.key = str;
        this.defaultValue = f;
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Float getValue(Object obj, KProperty kProperty) {
        kProperty.getClass();
        return get();
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Float get() {
        // The default is not written back; it is only returned while the key is unset.
        return Float.valueOf(this.storage.getFloat(this.key, this.defaultValue));
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void set(Float f) {
        // Unboxing throws NullPointerException for a null Float before the storage is touched.
        float floatValue = f.floatValue();
        this.storage.put(this.key, floatValue);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void setValue(Object obj, KProperty kProperty, Float f) {
        float floatValue = f.floatValue();
        kProperty.getClass();
        set(Float.valueOf(floatValue));
    }
}
