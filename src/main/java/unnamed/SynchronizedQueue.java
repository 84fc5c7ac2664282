/*
 * Wraps a queue so that each guarded call runs while a token from this wrapper's LockProvider is
 * held. Every guarded method has the same shape: acquire a token, call the matching method on the
 * delegate, then close the token on both the normal and the throwing path before returning or
 * rethrowing. The delegate is stored as an AbstractCollection and cast back to Queue at each call.
 * Apart from the identity shortcut in equals, no method adds logic of its own, so null, empty and
 * capacity behaviour all come from the delegate.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

/**
 * Queue wrapper that holds a lock token from {@link LockProvider} around every
 * operation except {@link #iterator()}.
 */
public final class SynchronizedQueue implements Queue, Collection, Serializable {
    /**
     * Because the constructor casts to AbstractCollection, a Queue that does not extend it fails
     * there with ClassCastException rather than at first use.
     */
    public final AbstractCollection delegate;
    /**
     * Each wrapper creates its own LockProvider instance, so two wrappers around the same queue do
     * not take tokens from the same provider object.
     */
    public final LockProvider lock;

    /**
     * Keeps the given queue itself, not a copy, so changes made directly on that queue do not pass
     * through the token.
     */
    public SynchronizedQueue(Queue delegate) {
        this.delegate = (AbstractCollection) delegate;
        this.lock = new LockProvider();
    }

    @Override
    public final boolean add(Object obj) {
        // Every path below closes this token once: the catch closes it before rethrowing, and the
        // normal path closes it after the delegate call.
        LockToken token = this.lock.acquire();
        boolean add;
        try {
            add = ((Queue) this.delegate).add(obj);
        } catch (Throwable th) {
            // A failure while closing is dropped, so the caller receives the delegate's own
            // exception, not the close failure.
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        // On the success path a close failure is not caught, so it propagates even though the
        // delegate call has already taken effect.
        token.close();
        return add;
    }

    /**
     * The whole bulk add runs under one token, not one token per element.
     */
    @Override
    public final boolean addAll(Collection collection) {
        LockToken token = this.lock.acquire();
        boolean addAll;
        try {
            addAll = ((Queue) this.delegate).addAll(collection);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return addAll;
    }

    @Override
    public final void clear() {
        LockToken token = this.lock.acquire();
        try {
            ((Queue) this.delegate).clear();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
    }

    @Override
    public final boolean contains(Object obj) {
        LockToken token = this.lock.acquire();
        boolean contains;
        try {
            contains = ((Queue) this.delegate).contains(obj);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return contains;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        LockToken token = this.lock.acquire();
        boolean containsAll;
        try {
            containsAll = ((Queue) this.delegate).containsAll(collection);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return containsAll;
    }

    @Override
    public final Object element() {
        LockToken token = this.lock.acquire();
        Object element;
        try {
            // Empty-queue results pass through unchanged: element and remove throw and peek and
            // poll return null, as Queue defines. A throw still closes the token first.
            element = ((Queue) this.delegate).element();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return element;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, so comparing a wrapper with itself returns true without
        // taking a token or asking the delegate.
        if (obj == this) {
            return true;
        }
        LockToken token = this.lock.acquire();
        boolean equals;
        try {
            // Otherwise the delegate decides equality against obj, so the result is whatever the
            // wrapped queue's equals returns for that object.
            equals = ((Queue) this.delegate).equals(obj);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return equals;
    }

    @Override
    public final int hashCode() {
        // Returns the delegate's hash unchanged, computed while a token is held.
        LockToken token = this.lock.acquire();
        int hashCode;
        try {
            hashCode = ((Queue) this.delegate).hashCode();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return hashCode;
    }

    @Override
    public final boolean isEmpty() {
        LockToken token = this.lock.acquire();
        boolean isEmpty;
        try {
            isEmpty = ((Queue) this.delegate).isEmpty();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return isEmpty;
    }

    @Override
    public final Iterator iterator() {
        return ((Queue) this.delegate).iterator();
    }

    @Override
    public final boolean offer(Object obj) {
        LockToken token = this.lock.acquire();
        boolean offer;
        try {
            offer = ((Queue) this.delegate).offer(obj);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return offer;
    }

    @Override
    public final Object peek() {
        LockToken token = this.lock.acquire();
        Object peek;
        try {
            peek = ((Queue) this.delegate).peek();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return peek;
    }

    @Override
    public final Object poll() {
        LockToken token = this.lock.acquire();
        Object poll;
        try {
            poll = ((Queue) this.delegate).poll();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return poll;
    }

    @Override
    public final Object remove() {
        LockToken token = this.lock.acquire();
        Object remove;
        try {
            remove = ((Queue) this.delegate).remove();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        LockToken token = this.lock.acquire();
        boolean removeAll;
        try {
            removeAll = ((Queue) this.delegate).removeAll(collection);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        LockToken token = this.lock.acquire();
        boolean retainAll;
        try {
            retainAll = ((Queue) this.delegate).retainAll(collection);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return retainAll;
    }

    @Override
    public final int size() {
        LockToken token = this.lock.acquire();
        int size;
        try {
            size = ((Queue) this.delegate).size();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return size;
    }

    @Override
    public final Object[] toArray() {
        // The delegate builds the array while the token is held, and the array is returned after
        // the token is closed.
        LockToken token = this.lock.acquire();
        Object[] array;
        try {
            array = ((Queue) this.delegate).toArray();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return array;
    }

    @Override
    public final String toString() {
        LockToken token = this.lock.acquire();
        String string;
        try {
            string = ((Queue) this.delegate).toString();
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return string;
    }

    /**
     * This overload removes a given element and reports whether it was found, unlike remove()
     * above, which takes the head.
     */
    @Override
    public final boolean remove(Object obj) {
        LockToken token = this.lock.acquire();
        boolean remove;
        try {
            remove = ((Queue) this.delegate).remove(obj);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return remove;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        LockToken token = this.lock.acquire();
        Object[] array;
        try {
            // How the passed array is filled or replaced follows the delegate's toArray; the
            // wrapper only adds the token around the call.
            array = ((Queue) this.delegate).toArray(objArr);
        } catch (Throwable th) {
            try {
                token.close();
            } catch (Throwable th2) {
            }
            throw th;
        }
        token.close();
        return array;
    }
}
