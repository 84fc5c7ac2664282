package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;

public final class AdFillCache {
   public final LinkedHashMap requestInfos = new LinkedHashMap<>();
   public final LinkedHashMap<String, WaterfallRequestState> fillRequests = new LinkedHashMap<>();
   public final LinkedHashMap cachedResponses = new LinkedHashMap<>();
   public final LinkedHashMap fillInfos = new LinkedHashMap<>();
   public Time filledLatency = TimeKt.millis(-1L);
   public final PublishRelay fillEvents = new PublishRelay<>();
   public final PublishRelay failureEvents = new PublishRelay<>();
   public final PublishRelay proxyFailures = new PublishRelay<>();
   // The same relays under the names the startup reads: each fill (AdFillInfo) becomes a stored
   // ad, each finished request (FillResult) a fill report, each duplicate response a refill report.
   public final PublishRelay adEvents = fillEvents;
   public final PublishRelay resultRelay = failureEvents;
   public final PublishRelay refillRelay = new PublishRelay<>();
   // The names the network request dispatcher reads the same maps and relays by.
   public final LinkedHashMap waterfalls = fillRequests;
   public final LinkedHashMap staticInfos = requestInfos;
   public final PublishRelay fillRelay = fillEvents;
   public final PublishRelay duplicateResponseRelay = refillRelay;
   // The network last started for each single-ad request, by its id.
   public final LinkedHashMap filledNetworks = new LinkedHashMap<>();

   /**
    * Builds the result for one ad id, with one fill response per network state in the stored
    * request's order. A filled ad reports its stored network and subnetwork; otherwise the result
    * carries the summed latency and per-network subnetwork ids.
    */
   public final FillResult resolveFill(String adId, RequestStaticInfo requestInfo, WaterfallRequestState fillRequest) throws TapsellException {
      ArrayList states = fillRequest.states;
      ArrayList responses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(states, 10));
      int size = states.size();
      int responseIndex = 0;
      int stateIndex = 0;
      while (stateIndex < size) {
         AdNetworkState networkState = (AdNetworkState) states.get(stateIndex);
         stateIndex++;
         responses.add(networkState.state.toFillResponse(networkState.name));
      }

      // The responses list is built before this check, so a filled ad still reports every
      // network's response.
      AdFillInfo info = (AdFillInfo) fillInfos.get(adId);
      if (info != null) {
         // Already filled: report the stored network and latency
         return new FillResult(requestInfo, true, info.adNetwork, info.subNetwork, filledLatency, responses, MapsKt.emptyMap());
      }

      int responseCount = responses.size();
      long totalLatency = 0L;
      // Missing latencies count as zero. For example, 120 ms, null and 80 ms sum to 200 ms.
      while (responseIndex < responseCount) {
         Object response = responses.get(responseIndex);
         responseIndex++;
         Time latency = ((AdNetworkFillResponse) response).getLatency();
         totalLatency += latency != null ? latency.toMillis() : 0L;
      }
      Time totalTime = TimeKt.millis(totalLatency);

      MapBuilder subNetworks = new MapBuilder();
      Iterable names = AdNetworkNames.all;
      ArrayList replacedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
      // Walks every known network name, not only those in the request; names with no state or no
      // error message are left out of the map of each network's error.
      for (AdNetwork.Name name : (Iterable<AdNetwork.Name>) names) {
         AdNetworkState networkState = fillRequest.stateFor(name);
         String subNetworkId;
         String replaced;
         if (networkState != null && (subNetworkId = networkState.state.getErrorMessage()) != null) {
            replaced = (String) subNetworks.put(name, subNetworkId);
         } else {
            replaced = null;
         }
         replacedValues.add(replaced);
      }
      Map subNetworkMap = subNetworks.build();
      return new FillResult(requestInfo, false, null, null, totalTime, responses, subNetworkMap);
   }

   /** The dispatcher's name for resolveFill. */
   public final FillResult buildResult(String adId, RequestStaticInfo requestInfo, WaterfallRequestState fillRequest) throws TapsellException {
      return resolveFill(adId, requestInfo, fillRequest);
   }

   /**
    * Replaces any earlier request stored under the same ad id. Each network starts with a fresh
    * state, kept in the given waterfall order.
    */
   public final void storeRequest(String adId, String zoneId, AdType type, String waterfallId, ArrayList networks, NetworkType connectionType, String sdkConfigId) {
      Map requests = this.fillRequests;
      ArrayList states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networks, 10));
      int size = networks.size();
      int index = 0;
      while (index < size) {
         AdNetwork.Name name = (AdNetwork.Name) networks.get(index);
         index++;
         states.add(new AdNetworkState(name));
      }
      requests.put(adId, new WaterfallRequestState(states));
      requestInfos.put(adId, new RequestStaticInfo(adId, zoneId, type, waterfallId, connectionType, sdkConfigId));
   }

   /** The request manager's name for storeRequest, with the waterfall's networks as any list. */
   public final void register(String adId, String zoneId, AdType type, String waterfallId, java.util.List networks, ir.tapsell.mediation.internal.NetworkType connectionType, String sdkConfigId) {
      storeRequest(adId, zoneId, type, waterfallId, new ArrayList(networks), connectionType, sdkConfigId);
   }
}
