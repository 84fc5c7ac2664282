/*
 * A mutable Set whose contents are loaded lazily from SharedPreferences and stored back as a JSON
 * list under one key. Reads go to the LinkedHashSet that SetLoader builds on first use. Each
 * mutating call changes that set in memory, marks this object dirty and signals
 * storage.saveDebouncer. Only when write receives an editor is the set encoded with the List
 * adapter from ListAdapterInitializer and put under the key, so until then the preference still
 * holds the earlier JSON.
 */
package ir.tapsell.mediation.core.internal;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.CollectionsKt;
import com.squareup.moshi.JsonAdapter;

public final class PersistedStringSet implements PreferenceWriter, PersistedSet {

    public final TapsellStorage storage;
    public final String key;
    public final Class elementType;
    /**
     * List-of-elementType adapter, built on first use and shared with SetLoader for decoding.
     */
    public final Lazy adapterLazy;
    /**
     * In-memory contents, loaded on first access; stored order is kept and repeats collapse, for
     * example a stored [a,a,b] loads as {a,b}.
     */
    public final Lazy values;

    public PersistedStringSet(
            TapsellStorage storage, String key,
            Class elementType
    ) {
        this.storage = storage;
        this.key = key;
        this.elementType = elementType;
        // Both lazies capture this during construction, but neither reads it until first access,
        // by which time key and elementType are assigned.
        this.adapterLazy = LazyKt.lazy(new ListAdapterInitializer(storage, this));
        this.values = LazyKt.lazy(new SetLoader(storage, this));
    }

    /**
     * Set by save and cleared by write; tells write whether the in-memory set has changed since it
     * was last put into an editor.
     */
    public boolean dirty = false;

    @Override
    public final void save() {
        // dirty is raised before the signal, so any write that runs after the signal sees it set.
        this.dirty = true;
        this.storage.saveDebouncer.accept(true);
    }


    @Override
    public final void write(
            SharedPreferences.Editor editor
    ) {
        // A clean set writes nothing, so repeated calls are harmless; the set is turned into a
        // List for the adapter, for example {x,y} becomes the JSON list [x,y].
        if (this.dirty) {
            editor.putString(this.key, ((JsonAdapter) this.adapterLazy.getValue()).toJson(
                    CollectionsKt.toList((Set) this.values.getValue())
            ));

            // Cleared right after putString; the editor still has to be committed or applied by
            // its caller for the value to persist.
            this.dirty = false;
        }
    }

    // region Set implementation

    @Override
    public final int size() {
        return ((Set) values.getValue()).size();
    }

    @Override
    public final boolean isEmpty() {
        return ((Set) values.getValue()).isEmpty();
    }

    @Override
    public final boolean contains(Object element) {
        return ((Set) this.values.getValue()).contains(element);
    }

    @Override
    public final Iterator iterator() {
        return ((Set) values.getValue()).iterator();
    }

    @Override
    public final Object[] toArray() {
        // The Kotlin helper sizes and fills the array through this object's size and iterator,
        // which trigger the lazy load.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] a) {
        return CollectionToArray.toArray(this, a);
    }

    @Override
    public final boolean add(Object element) {
        boolean result = ((Set) this.values.getValue()).add(element);

        // save runs even when add returns false, so adding an element already present still marks
        // dirty and signals again.
        this.save();

        return result;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return ((Set)this.values.getValue()).containsAll(elements);
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean result = ((Set) this.values.getValue()).addAll(elements);
        this.save();

        return result;
    }

    @Override
    public final boolean remove(Object element) {
        boolean result = ((Set)this.values.getValue()).remove(element);

        this.save();

        return result;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        // elements is copied into a Set first so membership checks are hashed; save runs whatever
        // the result.
        boolean result = ((Set)this.values.getValue()).retainAll(
                CollectionsKt.toSet(elements)
        );

        this.save();

        return result;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean result = ((Set)this.values.getValue()).removeAll(
                CollectionsKt.toSet(elements)
        );

        this.save();

        return result;
    }


    @Override
    public final void clear() {
        ((Set)this.values.getValue()).clear();
        // After clear, the next write stores the encoded empty list "[]" under the key rather than
        // removing it.
        this.save();
    }

    @Override
    public final String toString() {
        return this.values.getValue().toString();
    }

    // endregion Set implementation
}
