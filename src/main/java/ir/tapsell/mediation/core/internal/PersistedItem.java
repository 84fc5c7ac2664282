/*
 * A single stored value that can be read, written or deleted, either directly or as a Kotlin
 * property delegate.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.reflect.KProperty;

public interface PersistedItem<T> {
    T getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, T value);

    void delete();

    T get();

    void set(T value);
}
