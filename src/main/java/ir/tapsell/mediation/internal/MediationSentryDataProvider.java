/*
 * Gathers mediation diagnostics for Sentry as a map of three entries. The first counts the stored
 * reports of each report class, the second lists the hosts the proxy selector did not proxy, and
 * the third gives proxy failure counts keyed by their string form. Reading the proxy data also
 * clears it in the selector, so each call returns only what built up since the previous call. The
 * reports are counted but not removed.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.sentry.Sentry;
import ir.tapsell.mediation.sentry.data.SentryDataProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class MediationSentryDataProvider implements SentryDataProvider {
   public final Sentry sentry;
   // The Sentry client, which the startup registers this provider with.
   public final Sentry registry;
   public final ReportManager reports;
   public final TapsellProxySelector proxyCache;

   public MediationSentryDataProvider(Sentry sentry, ReportManager reports, TapsellProxySelector proxyCache) {
      this.sentry = sentry;
      this.registry = sentry;
      this.reports = reports;
      this.proxyCache = proxyCache;
   }

   @Override
   public final Map provideData() {
      // Group stored reports by their class name and count them
      Iterable storedReports = CollectionsKt.toList(reports.reports);
      LinkedHashMap grouped = new LinkedHashMap<>();
      for (Object report : storedReports) {
         // Each report is keyed by its Kotlin class's simple name, so three reports of one class
         // end up in one list and are later counted as 3.
         String className = Reflection.getOrCreateKotlinClass(((Report) report).getClass()).getSimpleName();
         Object group = grouped.get(className);
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(className, group);
         }
         ((List) group).add(report);
      }
      Map reportCounts = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
      for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
         reportCounts.put(entry.getKey(), ((List) entry.getValue()).size());
      }
      Pair reportsEntry = new Pair("MediationReportsStorage", reportCounts);

      TapsellProxySelector proxySelector = this.proxyCache;
      // The hosts are copied before the clear, so the returned list keeps them while the selector
      // starts empty again.
      List nonProxiedHosts = CollectionsKt.toList(proxySelector.nonProxiedHosts);
      proxySelector.nonProxiedHosts.clear();
      Pair nonProxiedEntry = new Pair("MediationNotProxiedDomains", nonProxiedHosts);

      TapsellProxySelector failureSelector = this.proxyCache;
      Map failures = MapsKt.toMap(failureSelector.failureCounts);
      failureSelector.failureCounts.clear();
      Map failureCounts = new LinkedHashMap<>(MapsKt.mapCapacity(failures.size()));
      for (Map.Entry entry : (Set<Map.Entry>) failures.entrySet()) {
         // Keys are converted with toString so the returned map has string keys.
         failureCounts.put(entry.getKey().toString(), entry.getValue());
      }
      return MapsKt.mapOf(reportsEntry, nonProxiedEntry, new Pair("MediationProxyFailure", failureCounts));
   }
}
