package ir.tapsell.mediation.core.internal;

import java.util.Set;

import unnamed.q81;

/**
 * Set backed by storage; call save to persist changes.
 */
public interface PersistedSet<T> extends Set<T>, q81 {
    void save();
}
