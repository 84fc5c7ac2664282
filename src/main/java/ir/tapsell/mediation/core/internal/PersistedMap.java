package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import java.util.Map;

import unnamed.s81;

/**
 * String-keyed map backed by storage; put with ttl gives an entry a time to live.
 */
public interface PersistedMap<T> extends Map<String, T>, s81 {
    void save();

    T put(String key, T value, Time ttl);
}
