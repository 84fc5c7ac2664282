/*
 * Holds the set of every header kind, which is used when a request sets no restriction.
 */
package ir.tapsell.mediation.core.network;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class HeaderInfoSets {

    public static final Set<NoStandardHeaders.Info> ALL = ArraysKt.toSet(NoStandardHeaders.Info.values());

}
