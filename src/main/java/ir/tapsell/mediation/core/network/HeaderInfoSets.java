package ir.tapsell.mediation.core.network;

import java.util.Set;

import unnamed.ArrayExtensions;

public abstract class HeaderInfoSets {

    /**
     * Every Info value; the default header set when no restriction applies.
     */
    public static final Set<NoStandardHeaders.Info> ALL = ArrayExtensions.toSet(NoStandardHeaders.Info.values());

}
