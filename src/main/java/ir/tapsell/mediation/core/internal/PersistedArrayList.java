/*
 * Presents a List whose contents live in memory and are saved to shared preferences as one JSON
 * array. ListLoader loads the backing ArrayList lazily on first access, and ListAdapterProvider
 * builds the Moshi adapter for the element type. Each mutating method changes the backing list and
 * then calls save, which flags the list dirty and signals the storage's debouncer. The JSON is
 * produced only when write is called with an editor, and read methods delegate straight to the
 * backing list.
 */
package ir.tapsell.mediation.core.internal;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.CollectionToArray;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;

public final class PersistedArrayList<T> implements PersistedList<T>, PreferenceWriter {
    public final Lazy adapter;
    /**
     * True after any mutating call, until write puts the list into an editor.
     */
    public boolean dirty;
    /**
     * Element class used to build the List adapter; stored elements are decoded as this class.
     */
    public final Class elementType;
    /**
     * Preference key under which the JSON array is stored.
     */
    public final String key;
    public final Lazy platform$delegate;
    public final TapsellStorage storage;

    public PersistedArrayList(TapsellStorage tapsellStorage, String str, Class cls) {
        str.getClass();
        cls.getClass();
        this.storage = tapsellStorage;
        this.key = str;
        this.elementType = cls;
        this.adapter = LazyKt.lazy(new ListAdapterProvider(tapsellStorage, this));
        this.platform$delegate = LazyKt.lazy(new ListLoader(tapsellStorage, this));
    }

    @Override // java.util.List, java.util.Collection
    public void add(int i, T t) {
        // Index rules are those of the backing list; an out-of-range index throws before save
        // runs, so nothing is marked dirty.
        platform().add(i, t);
        save();
    }

    @Override // java.util.List, java.util.Collection
    public boolean addAll(int i, Collection<? extends T> collection) {
        collection.getClass();
        boolean addAll = platform().addAll(i, collection);
        save();
        return addAll;
    }

    @Override // java.util.Collection, java.util.List
    public void clear() {
        platform().clear();
        save();
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return platform().contains(obj);
    }

    @Override // java.util.Collection, java.util.List
    public boolean containsAll(Collection<? extends Object> collection) {
        collection.getClass();
        return platform().containsAll(collection);
    }

    @Override // java.util.List
    public T get(int i) {
        return platform().get(i);
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        return platform().indexOf(obj);
    }

    @Override // java.util.Collection, java.util.List
    public boolean isEmpty() {
        return platform().isEmpty();
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.List
    public Iterator<T> iterator() {
        // Iterators and sub-lists are views of the backing list; removing through them changes the
        // list but does not call save, so the change is stored only after another call marks the
        // list dirty.
        return platform().iterator();
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        return platform().lastIndexOf(obj);
    }

    @Override // java.util.List
    public ListIterator<T> listIterator() {
        return platform().listIterator();
    }

    @Override // java.util.List, java.util.Collection
    public boolean remove(Object obj) {
        // save runs even when nothing matched, so the list is rewritten at the next write
        // regardless.
        boolean remove = platform().remove(obj);
        save();
        return remove;
    }

    @Override // java.util.Collection, java.util.List
    public boolean removeAll(Collection<? extends Object> collection) {
        collection.getClass();
        boolean removeAll = platform().removeAll(collection);
        save();
        return removeAll;
    }

    @Override // java.util.Collection, java.util.List
    public boolean retainAll(Collection<? extends Object> collection) {
        collection.getClass();
        boolean retainAll = platform().retainAll(collection);
        save();
        return retainAll;
    }

    @Override // ir.tapsell.mediation.core.internal.PersistedList
    public void save() {
        // Only flags the list and signals the debouncer; no JSON is built here.
        this.dirty = true;
        this.storage.saveDebouncer.accept(Boolean.TRUE);
    }

    @Override // java.util.List, java.util.Collection
    public T set(int i, T t) {
        T t2 = platform().set(i, t);
        save();
        return t2;
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return platform().size();
    }

    @Override // java.util.List
    public List<T> subList(int i, int i2) {
        return platform().subList(i, i2);
    }

    @Override // java.util.Collection, java.util.List
    public Object[] toArray() {
        // Goes through this list's own size and iterator, both of which delegate to the backing
        // list.
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public boolean add(T t) {
        boolean add = platform().add(t);
        save();
        return add;
    }

    @Override // ir.tapsell.mediation.core.internal.PreferenceWriter
    public void write(SharedPreferences.Editor editor) {
        editor.getClass();
        // A clean list writes nothing, so an unchanged list costs no serialisation on a flush.
        if (this.dirty) {
            // The contents are passed through CollectionsKt.toList before being serialised, then stored as one
            // JSON string under the key.
            editor.putString(this.key, ((JsonAdapter) this.adapter.getValue()).toJson(CollectionsKt.toList(platform())));
            // Cleared only after the string is put, so a failure while serialising leaves the list
            // dirty for the next flush.
            this.dirty = false;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        return platform().toString();
    }

    @Override // java.util.List
    public ListIterator<T> listIterator(int i) {
        return platform().listIterator(i);
    }

    private List<T> platform() {
        return (List<T>) this.platform$delegate.getValue();
    }

    @Override // java.util.Collection, java.util.List
    public <T> T[] toArray(T[] tArr) {
        tArr.getClass();
        return (T[]) CollectionToArray.toArray(this, tArr);
    }

    @Override // java.util.List
    public T remove(int i) {
        T remove = platform().remove(i);
        save();
        return remove;
    }

    @Override // java.util.Collection, java.util.List
    public boolean addAll(Collection<? extends T> collection) {
        collection.getClass();
        boolean addAll = platform().addAll(collection);
        save();
        return addAll;
    }
}
