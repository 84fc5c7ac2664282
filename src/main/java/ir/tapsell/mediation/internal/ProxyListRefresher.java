/*
 * Reloads the selector's proxy settings from its config: the proxy data list, the HTTP proxies
 * built from it and the list of hosts to proxy. It repeats the setup steps of the selector's
 * constructor. Running it after the config changes makes later select calls use the new values.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.proxy.ProxyData;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProxyListRefresher extends Lambda<Unit> implements Function0<Unit> {
    public final TapsellProxySelector selector;

    public ProxyListRefresher(TapsellProxySelector tapsellProxySelector) {
        super(0);
        this.selector = tapsellProxySelector;
    }

    @Override // unnamed.ru0
    public final Unit invoke() {
        TapsellProxySelector tapsellProxySelector = this.selector;
        // Each field gets a newly built list rather than being changed in place, so a caller still
        // holding an old list keeps seeing the old values.
        tapsellProxySelector.proxyDataList = ProxyConfig.getProxies(tapsellProxySelector.config);
        TapsellProxySelector tapsellProxySelector2 = this.selector;
        Iterable proxyDataList = ProxyConfig.getProxies(tapsellProxySelector2.config);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(proxyDataList, 10));
        for (ProxyData proxyData : (Iterable<ProxyData>) proxyDataList) {
            // createUnresolved does no DNS lookup on the device, and the proxy host name is kept
            // as given.
            arrayList.add(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyData.host, proxyData.port)));
        }
        tapsellProxySelector2.proxies = arrayList;
        TapsellProxySelector tapsellProxySelector3 = this.selector;
        tapsellProxySelector3.proxiedHosts = tapsellProxySelector3.getProxiedHosts();
        return Unit.INSTANCE;
    }
}
