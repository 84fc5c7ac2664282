/*
 * Keeps a string-keyed map in memory, mirrors it to shared preferences as JSON, and drops entries
 * whose expiry time has passed. The values and a parallel map of expiry times in epoch
 * milliseconds are loaded lazily from preferences on first use, through MapLoader and
 * ExpiryMapLoader, with MapAdapterProvider supplying the Moshi adapter. Each change marks the map
 * dirty and signals the storage's debouncer. Nothing reaches preferences until write is called
 * with an editor, and write first purges expired keys from both maps. Reads do not check expiry,
 * so a lapsed value stays visible until the next write.
 */
package ir.tapsell.mediation.core.internal;

import android.content.SharedPreferences;

import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppUtilsKt;
import com.squareup.moshi.JsonAdapter;

public final class ExpiringPersistedMap<T> implements PersistedMap<T>, PreferenceWriter {
    public final Lazy adapter;
    /**
     * Set by save, and by hasExpired when something has lapsed; cleared only after write has put
     * both maps into the editor.
     */
    public boolean dirty;
    /**
     * Lifetime given to entries added through put(key, value) and putAll; null means those entries
     * get no deadline and hasExpired returns false.
     */
    public final Time expiry;
    /**
     * Preference key for the values; the expiry times are stored under this key followed by
     * "_expire".
     */
    public final String key;
    public final Lazy platform$delegate;
    /**
     * Maps each key to its deadline in epoch milliseconds; a key with no entry here is never
     * purged.
     */
    public final Lazy<Map<String, Long>> platformExpire$delegate;
    public final TapsellStorage storage;
    public final Class valueType;

    public ExpiringPersistedMap(TapsellStorage tapsellStorage, String str, Class cls, Time time) {
        // Null checks: getClass throws NullPointerException for a null key or class.
        str.getClass();
        cls.getClass();
        this.storage = tapsellStorage;
        this.key = str;
        this.valueType = cls;
        this.expiry = time;
        this.adapter = LazyKt.lazy(new MapAdapterProvider(tapsellStorage, this));
        this.platform$delegate = LazyKt.lazy(new MapLoader(tapsellStorage, this));
        this.platformExpire$delegate = LazyKt.lazy(new ExpiryMapLoader(tapsellStorage, this));
    }

    @Override // java.util.Map
    public void clear() {
        platform().clear();
        platformExpire().clear();
        save();
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        // Keys are always strings, so any other object is answered with false without loading the
        // backing map.
        if (!(obj instanceof String)) {
            return false;
        }
        return platform().containsKey((String) obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return platform().containsValue(obj);
    }

    @Override // java.util.Map
    public Set<Map.Entry<String, T>> entrySet() {
        // The set is the backing map's own view; removing through it does not call save and leaves
        // the expiry map untouched.
        return platform().entrySet();
    }

    @Override // java.util.Map
    public T get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        // Expiry is not checked here; a lapsed entry is still returned until write purges it.
        return platform().get(str);
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return platform().isEmpty();
    }

    @Override // java.util.Map
    public Set<String> keySet() {
        return platform().keySet();
    }

    @Override // java.util.Map
    public T put(String str, T t) {
        str.getClass();
        T put = platform().put(str, t);
        Time time = this.expiry;
        if (time != null) {
            Map<String, Long> platformExpire = platformExpire();
            long nowMillis = TimeKt.nowMillis();
            // The deadline is now plus the lifetime: with a 60000 ms expiry at now = 1000000, the
            // key expires at 1060000. Putting the key again restarts its clock, and when expiry is
            // null any earlier deadline for the key is kept.
            platformExpire.put(str, Long.valueOf(time.toMillis() + nowMillis));
        }
        save();
        return put;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends String, ? extends T> map) {
        map.getClass();
        platform().putAll(map);
        // One timestamp is taken for the whole batch, so every key in it gets the same deadline.
        long nowMillis = TimeKt.nowMillis();
        Time time = this.expiry;
        if (time != null) {
            Iterator<? extends String> it = map.keySet().iterator();
            while (it.hasNext()) {
                platformExpire().put((String) it.next(), Long.valueOf(time.toMillis() + nowMillis));
            }
        }
        save();
    }

    private Map<String, T> platform() {
        return (Map<String, T>) this.platform$delegate.getValue();
    }

    private Map<String, Long> platformExpire() {
        return this.platformExpire$delegate.getValue();
    }

    @Override // java.util.Map
    public T remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        T remove = platform().remove(str);
        // The deadline is dropped too, so a later put of the same key with no expiry does not
        // inherit it.
        platformExpire().remove(str);
        save();
        return remove;
    }

    @Override // java.util.Map
    public int size() {
        return platform().size();
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedMap
    public void save() {
        // Only flags the map and signals the storage's debouncer; the JSON is built later, in
        // write.
        this.dirty = true;
        this.storage.saveDebouncer.accept(Boolean.TRUE);
    }

    @Override // java.lang.Object
    public String toString() {
        return platform().entrySet().toString();
    }

    /* Drops expired entries, then stores the values and their expiry times under the key and the key with "_expire". */
    @Override // ir.tapsell.mediation.core.internal.PreferenceWriter
    public void write(SharedPreferences.Editor editor) {
        editor.getClass();
        // A clean map writes nothing, so unchanged stores cost no serialisation on a flush.
        if (this.dirty) {
            long nowMillis = TimeKt.nowMillis();
            // Expired keys are collected first and removed after the loop, because removing from a
            // map while iterating its entry set throws ConcurrentModificationException.
            LinkedHashSet linkedHashSet = null;
            for (Map.Entry<String, Long> entry : platformExpire().entrySet()) {
                // A deadline equal to now already counts as expired.
                if (nowMillis >= entry.getValue().longValue()) {
                    if (linkedHashSet == null) {
                        linkedHashSet = new LinkedHashSet();
                    }
                    linkedHashSet.add(entry.getKey());
                }
            }
            if (linkedHashSet != null) {
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    platformExpire().remove(str);
                    platform().remove(str);
                }
            }
            editor.putString(this.key, ((JsonAdapter) this.adapter.getValue()).toJson(platform()));
            editor.putString(AppUtilsKt.append(new StringBuilder(), this.key, "_expire"), this.storage.getStoreTimeMapAdapter().toJson(platformExpire()));
            // Cleared only after both strings are put, so a failure while serialising leaves the
            // map dirty for the next flush.
            this.dirty = false;
        }
    }

    @Override // java.util.Map
    public Collection<T> values() {
        return platform().values();
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedMap
    public T put(String str, T t, Time time) {
        str.getClass();
        // Uses the lifetime passed in rather than the map's own expiry; a null time sets no
        // deadline and keeps any earlier one.
        T put = platform().put(str, t);
        if (time != null) {
            Map<String, Long> platformExpire = platformExpire();
            long nowMillis = TimeKt.nowMillis();
            platformExpire.put(str, Long.valueOf(time.toMillis() + nowMillis));
        }
        save();
        return put;
    }

    /* Returns whether any entry has passed its expiry time and, if so, marks the map dirty. */
    public boolean hasExpired() {
        boolean z = false;
        Time time = this.expiry;
        // With no map-wide expiry this reports false, even if put(key, value, time) stored
        // deadlines.
        if (time == null) {
            return false;
        }
        long nowMillis = TimeKt.nowMillis();
        Map<String, Long> platformExpire = platformExpire();
        if (!platformExpire.isEmpty()) {
            Iterator<Map.Entry<String, Long>> it = platformExpire.entrySet().iterator();
            // Scans until the first deadline at or before now; reaching the end means nothing has
            // lapsed and z stays false.
            do {
                if (!it.hasNext()) {
                    this.dirty = !z ? this.dirty : true;
                    return z;
                }
            } while (nowMillis < it.next().getValue().longValue());
            z = true;
        }
        // Marking the map dirty makes the next call to write run and remove the lapsed keys.
        this.dirty = !z ? this.dirty : true;
        return z;
    }
}
