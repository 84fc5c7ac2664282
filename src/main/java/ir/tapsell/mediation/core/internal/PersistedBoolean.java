/*
 * Wraps one boolean preference under a fixed key, reading it through the storage with a default
 * and writing or removing it through the storage. getValue and setValue let it serve as a Kotlin
 * property delegate, and they simply forward to get and set.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.reflect.KProperty;

public final class PersistedBoolean implements PersistedItem<Boolean> {
    public final boolean defaultValue;
    public final String key;
    public final TapsellStorage storage;

    public PersistedBoolean(TapsellStorage tapsellStorage, String str, boolean z) {
        str.getClass();
        this.storage = tapsellStorage;
        this.key = str;
        this.defaultValue = z;
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Boolean getValue(Object obj, KProperty kProperty) {
        kProperty.getClass();
        return get();
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Boolean get() {
        // Read on every call, so the default is returned whenever the key has no stored value.
        return Boolean.valueOf(this.storage.getBoolean(this.key, this.defaultValue));
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void set(Boolean bool) {
        // A null value throws NullPointerException here, before anything is stored.
        bool.getClass();
        this.storage.put(this.key, bool.booleanValue());
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void setValue(Object obj, KProperty kProperty, Boolean bool) {
        Boolean bool2 = bool;
        bool2.getClass();
        kProperty.getClass();
        set(bool2);
    }
}
