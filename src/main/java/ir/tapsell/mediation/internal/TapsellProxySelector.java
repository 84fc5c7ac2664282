/*
 * Sends connections to a configurable set of host domains through configured HTTP proxies, and
 * hands every other host to the system selector. The constructor and ProxyListRefresher load the
 * proxy data, the proxies and the proxied hosts from the same config, and select reads them on
 * each call. The proxyEnabled flag is read from config on every selection. connectFailed logs
 * failures as an aggregated warning summarised by ProxyFailureAggregator and keeps a failure count
 * per proxy list.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.proxy.ProxyData;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ThrowIllegal;

public final class TapsellProxySelector extends ProxySelector {
    /**
     * Fallback for hosts that are not proxied. When it is null, or returns null, the single
     * NO_PROXY entry in noProxyList is used, which means a direct connection.
     */
    public ProxySelector systemSelector;
    public final CoreConfig config;
    /**
     * Holds the raw proxy entries; it is also attached to aggregated failure logs and used as the
     * key of failureCounts.
     */
    public List proxyDataList;
    public List proxiedHosts;
    public ArrayList proxies;
    public final List noProxyList = CollectionsKt.listOf(Proxy.NO_PROXY);
    /**
     * Collects hosts outside the .ir domain that were routed without a proxy; as a set, it stores
     * each host once.
     */
    public final LinkedHashSet nonProxiedHosts = new LinkedHashSet();
    /**
     * Maps the proxy data list in use to the number of connection failures seen while it was
     * current.
     */
    public final LinkedHashMap failureCounts = new LinkedHashMap();

    public TapsellProxySelector(CoreConfig coreConfig) {
        coreConfig.getClass();
        this.config = coreConfig;
        Iterable proxyDataList = ProxyConfig.getProxies(coreConfig);
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the source
        // is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(proxyDataList, 10));
        for (ProxyData proxyData : (Iterable<ProxyData>) proxyDataList) {
            arrayList.add(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyData.host, proxyData.port)));
        }
        this.proxies = arrayList;
        this.proxyDataList = ProxyConfig.getProxies(coreConfig);
        this.proxiedHosts = getProxiedHosts();
    }

    // Hosts matching the proxied hosts use the configured proxies; all others go through the system selector.
    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            List list;
            selection:
            {
                // With the flag off, no host is proxied and every URI takes the fallback path
                // below.
                if (this.config.getBoolean("proxyEnabled", false)) {
                    String host = uri.getHost();
                    // A URI without a host makes getHost return null, and this call then throws
                    // NullPointerException.
                    host.getClass();
                    Object obj = null;
                    Iterator it = this.proxiedHosts.iterator();
                    while (it.hasNext()) {
                        String next = (String) it.next();
                        // Matches the domain itself or any sub-domain. For the entry example.com,
                        // both example.com and a.example.com match, but badexample.com does not,
                        // because the suffix must start with a dot.
                        if (host.equals(next) || host.endsWith("." + next)) {
                            obj = next;
                            break;
                        }
                    }
                    if (obj != null) {
                        ArrayList arrayList = this.proxies;
                        list = arrayList;
                        // With no proxies configured, a matched host falls back to the system
                        // selector instead of getting an empty list.
                        if (arrayList.isEmpty()) {
                            ProxySelector proxySelector = this.systemSelector;
                            list = proxySelector != null ? proxySelector.select(uri) : null;
                            if (list == null) {
                                list = this.noProxyList;
                            }
                        }
                        break selection;
                    }
                }
                String host2 = uri.getHost();
                host2.getClass();
                // Hosts ending in .ir go without a proxy and without a log entry. Any other
                // unproxied host is logged as a warning and remembered in nonProxiedHosts.
                if (!host2.endsWith(".ir")) {
                    TapsellLogger.LogItem data = Tlog.INSTANCE.getWarn().message("Uri received but not proxied.");
                    data.withTags(new Tag[]{Tag.box_impl(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease()), Tag.box_impl(LogTag.INSTANCE.getT_PROXY_cs9civ0$mediator_flutterRelease())}).withData("Host", uri.getHost()).doNotReportToSentry().log();
                    LinkedHashSet linkedHashSet = this.nonProxiedHosts;
                    String host3 = uri.getHost();
                    host3.getClass();
                    linkedHashSet.add(host3);
                }
                ProxySelector proxySelector2 = this.systemSelector;
                list = proxySelector2 != null ? proxySelector2.select(uri) : null;
                if (list == null) {
                    list = this.noProxyList;
                }
            }
            if (list != null) {
                return list;
            }
        }
        // Reached only for a null uri, since every other path ends with a non-null list.
        ThrowIllegal.argument("Null value was received for uri in proxy selector");
        return null;
    }

    public final List getProxiedHosts() {
        // The "proxiedHosts" config value replaces the built-in domain list. The config is read on
        // each call; the constructor and ProxyListRefresher store the result in proxiedHosts,
        // which select then uses.
        return this.config.getStringList("proxiedHosts", CollectionsKt.listOf(new String[]{"applvn.com", "chartboost.com", "applovin.com", "adtilt.com", "unityads.com", "unity3d.com", "unity3dusercontent.com", "wortise.com", "mobvista.com", "rayjump.com", "outbrainimg.com", "zemanta.com", "jampp.com", "innovid.com", "mintegral.net", "mintegral.com", "pubnative.net", "facebook.com", "vungle.com", "supersonicads.com", "ssacdn.com", "ironsrc.mobi", "ironsource.mobi", "code.jquery.com"}));
    }

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        TapsellLogger.LogItem data = Tlog.INSTANCE.getWarn().message("Failure in proxy connection.");
        // The warning is passed to aggregate with the key proxy_failure, a 1000 ms duration and a
        // ProxyFailureAggregator that builds the summary. The Url data holds only the host, or
        // null when there is no uri.
        data.withTags(new Tag[]{Tag.box_impl(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease()), Tag.box_impl(LogTag.INSTANCE.getT_PROXY_cs9civ0$mediator_flutterRelease())}).withData("Url", uri != null ? uri.getHost() : null).doNotReportToSentry().aggregate("proxy_failure", TimeKt.millis(1000L), new ProxyFailureAggregator(this)).log();
        LinkedHashMap failureCounts = this.failureCounts;
        List proxyDataList = this.proxyDataList;
        Integer count = (Integer) failureCounts.get(proxyDataList);
        // A list not yet seen starts at 1 and a known one gains 1, so three failures under the
        // same list give a count of 3.
        failureCounts.put(proxyDataList, count != null ? count.intValue() + 1 : 1);
    }
}
