/*
 * Reads the proxyList entries from the core config as ProxyData objects. A missing list is treated
 * as empty, and an empty list is replaced with a one-element default.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.proxy.ProxyData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ProxyConfig {
    public static final List getProxies(CoreConfig config) {
        config.getClass();
        // Both a null and an empty result end in the default, so this method never returns an
        // empty list.
        List objectList = config.getObjectList("proxyList", ProxyData.class);
        if (objectList == null)
            objectList = EmptyList.INSTANCE;

        // Falls back to a single default proxy when none is configured
        if (objectList.isEmpty()) {
            objectList = CollectionsKt.listOf(new ProxyData("relay.example", 43129));
        }
        return objectList;
    }
}
