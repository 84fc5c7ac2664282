/*
 * Flushes the storage's pending changes to shared preferences in one editor transaction. Each
 * registered store writes itself first, then queued single values are put by type, then queued
 * removals are applied. After apply the two queues are emptied, while each store resets its own
 * dirty flag inside write.
 */
package ir.tapsell.mediation.core.internal;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* Writes every dirty store, pending value and removal to the shared preferences in a single edit. */
public final class StorageFlushAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TapsellStorage storage;

    public StorageFlushAction(TapsellStorage tapsellStorage) {
        super(1);
        this.storage = tapsellStorage;
    }

    @Override // unnamed.Function1
    public Unit invoke(Boolean bool) {
        // The argument is only unboxed; a null Boolean throws here.
        bool.booleanValue();
        SharedPreferences.Editor edit = this.storage.sharedPreferences.edit();
        Iterator t = this.storage.stores.values().iterator();
        while (t.hasNext()) {
            ((PreferenceWriter) t.next()).write(edit);
        }
        // Only String, Integer, Long, Boolean and Float values are written; a value of any other
        // type is skipped without error.
        for (Map.Entry<String, Object> entry : this.storage.dirtyValues.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                edit.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                edit.putInt(entry.getKey(), ((Number) value).intValue());
            } else if (value instanceof Long) {
                edit.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                edit.putBoolean(entry.getKey(), ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                edit.putFloat(entry.getKey(), ((Number) value).floatValue());
            }
        }
        Iterator it = this.storage.removedValues.iterator();
        while (it.hasNext()) {
            // The editor carries out removals before puts when it commits, whatever the call
            // order, so a key queued both ways keeps its new value.
            edit.remove((String) it.next());
        }
        edit.apply();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the queues can be cleared straight after it.
        this.storage.dirtyValues.clear();
        this.storage.removedValues.clear();
        return Unit.INSTANCE;
    }
}
