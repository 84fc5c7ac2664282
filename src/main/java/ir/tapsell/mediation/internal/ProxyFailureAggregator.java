/*
 * Builds the summary entry for merged proxy-connection warnings. It sets the message, attaches the
 * selector's current proxy data list and gathers the "Url" value of every merged log item into one
 * list. The selector's connectFailed passes it to aggregate, so its input items are the warnings
 * that method logs.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.log.TapsellLogger;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ProxyFailureAggregator extends Lambda implements Function1 {
    public final TapsellProxySelector selector;

    public ProxyFailureAggregator(TapsellProxySelector tapsellProxySelector) {
        super(1);
        this.selector = tapsellProxySelector;
    }

    @Override // unnamed.tu0
    public final Object invoke(Object obj) {
        TapsellLogger.AggregatedLogItem aggregatedLogItem = (TapsellLogger.AggregatedLogItem) obj;
        aggregatedLogItem.getClass();
        aggregatedLogItem.message("Failure in proxy connection.");
        aggregatedLogItem.withData("Proxy", this.selector.proxyDataList);
        Iterable logs = aggregatedLogItem.getLogs();
        // Collect the failed urls of all aggregated log items
        ArrayList urls = new ArrayList();
        for (TapsellLogger.LogItem logItem : (Iterable<TapsellLogger.LogItem>) logs) {
            Object url = logItem.getLogData().get("Url");
            // Items with a null Url entry are skipped, but duplicates stay, so two failures for
            // one host list it twice.
            if (url != null) {
                urls.add(url);
            }
        }
        aggregatedLogItem.withData("Urls", urls);
        return Unit.INSTANCE;
    }
}
