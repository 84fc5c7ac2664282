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

import unnamed.ClassRefs;
import unnamed.HashCapacity;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.ValuePair;

/**
 * Supplies mediation diagnostics: report counts, hosts reached without a proxy, and proxy failure
 * counts.
 */
public final class MediationSentryDataProvider implements SentryDataProvider {
   public final Sentry sentry;
   public final ReportManager reports;
   public final TapsellProxySelector proxyCache;

   public MediationSentryDataProvider(Sentry sentry, ReportManager reports, TapsellProxySelector proxyCache) {
      this.sentry = sentry;
      this.reports = reports;
      this.proxyCache = proxyCache;
   }

   /**
    * Reading the data also resets the proxy host list and failure counts, so each call reports
    * only what happened since the last call.
    */
   @Override
   public final Map provideData() {
      // Group stored reports by their class name and count them
      Iterable storedReports = ListUtils.toList(reports.reports);
      LinkedHashMap grouped = new LinkedHashMap<>();
      for (Object report : storedReports) {
         String className = ClassRefs.of(((Report) report).getClass()).simpleName();
         Object group = grouped.get(className);
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(className, group);
         }
         ((List) group).add(report);
      }
      Map reportCounts = new LinkedHashMap<>(HashCapacity.forSize(grouped.size()));
      for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
         reportCounts.put(entry.getKey(), ((List) entry.getValue()).size());
      }
      ValuePair reportsEntry = new ValuePair("MediationReportsStorage", reportCounts);

      TapsellProxySelector proxySelector = this.proxyCache;
      // The hosts are copied before the clear, so the returned list keeps its entries.
      List nonProxiedHosts = ListUtils.toList(proxySelector.nonProxiedHosts);
      proxySelector.nonProxiedHosts.clear();
      ValuePair nonProxiedEntry = new ValuePair("MediationNotProxiedDomains", nonProxiedHosts);

      TapsellProxySelector failureSelector = this.proxyCache;
      // Failure keys are converted to strings for the outgoing map.
      Map failures = MapUtils.copyOf(failureSelector.failureCounts);
      failureSelector.failureCounts.clear();
      Map failureCounts = new LinkedHashMap<>(HashCapacity.forSize(failures.size()));
      for (Map.Entry entry : (Set<Map.Entry>) failures.entrySet()) {
         failureCounts.put(entry.getKey().toString(), entry.getValue());
      }
      return MapUtils.mapOf(reportsEntry, nonProxiedEntry, new ValuePair("MediationProxyFailure", failureCounts));
   }
}
