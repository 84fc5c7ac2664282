/*
 * A mutable list with a save method that writes its contents out.
 */
package ir.tapsell.mediation.core.internal;

import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public interface PersistedList<T> extends List<T>, KMutableList {
    void save();
}
