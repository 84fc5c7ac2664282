/*
 * Binds an int preference key to the storage: get reads it with the default, set stores it and
 * delete removes it. getValue and setValue are the Kotlin delegate operators, and each forwards to
 * get or set after checking its property argument.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.reflect.KProperty;

public final class PersistedInt implements PersistedItem<Integer> {
    public final int defaultValue;
    public final String key;
    public final TapsellStorage storage;

    public PersistedInt(TapsellStorage tapsellStorage, String str, int i) {
        str.getClass();
        this.storage = tapsellStorage;
        this.key = str;
        this.defaultValue = i;
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Integer getValue(Object obj, KProperty kProperty) {
        kProperty.getClass();
        // Unboxed and boxed again, so the result equals what get returns.
        return Integer.valueOf(get().intValue());
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public Integer get() {
        return Integer.valueOf(this.storage.getInt(this.key, this.defaultValue));
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void set(Integer num) {
        // Unboxing throws NullPointerException for a null Integer before the storage is touched.
        int intValue = num.intValue();
        this.storage.put(this.key, intValue);
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedItem
    public void setValue(Object obj, KProperty kProperty, Integer num) {
        int intValue = num.intValue();
        kProperty.getClass();
        set(Integer.valueOf(intValue));
    }
}
