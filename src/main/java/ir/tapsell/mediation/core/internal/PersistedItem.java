package ir.tapsell.mediation.core.internal;

import unnamed.z81;

/**
 * Value backed by persistent storage; getValue and setValue allow use as a property delegate.
 */
public interface PersistedItem<T> {
    T getValue(Object thisRef, z81 property);

    void setValue(Object thisRef, z81 property, T value);

    void delete();

    T get();

    void set(T value);
}
