/*
 * Binds a long preference key to the storage: get reads it with the default, set stores it and
 * delete removes it. getValue and setValue are the Kotlin delegate operators, and each forwards to
 * get or set after checking its property argument.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.reflect.KProperty;

public final class PersistedLong implements PersistedItem<Long> {
    public final long defaultValue;
    public final String key;
    public final TapsellStorage storage;

    public PersistedLong(TapsellStorage tapsellStorage, String str, long j) {
        str.getClass();
        this.storage = tapsellStorage;
        this.key = str;
        this.defaultValue = j;
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Long getValue(Object obj, KProperty kProperty) {
        kProperty.getClass();
        return get();
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Long get() {
        // The default is not written back; it is only returned while the key is unset.
        return Long.valueOf(this.storage.getLong(this.key, this.defaultValue));
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void set(Long l) {
        // Unboxing throws NullPointerException for a null Long before the storage is touched.
        long longValue = l.longValue();
        this.storage.put(this.key, longValue);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void setValue(Object obj, KProperty kProperty, Long l) {
        long longValue = l.longValue();
        kProperty.getClass();
        set(Long.valueOf(longValue));
    }
}
