/*
 * A mutable map with string keys, plus save and a put that takes a Time lifetime for the entry.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface PersistedMap<T> extends Map<String, T>, KMutableMap {
    void save();

    T put(String key, T value, Time ttl);
}
