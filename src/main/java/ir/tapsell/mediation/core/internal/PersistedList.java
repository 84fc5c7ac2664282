package ir.tapsell.mediation.core.internal;

import java.util.List;

import unnamed.r81;

/**
 * List backed by storage; call save to persist changes.
 */
public interface PersistedList<T> extends List<T>, r81 {
    void save();
}
