/*
 * Holds the fixed facts of one ad request as an immutable value: id, zone, ad type, waterfall id,
 * connection type and config id. It defines equals, hashCode and toString over those six fields.
 * The other fields repeat the same values under other names; they are set in the constructor and
 * are left out of equality and the string form.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdType;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Hashing;
import unnamed.StringBuilders;

public final class RequestStaticInfo {
   public final String id;
   public final String zoneId;
   public final AdType type;
   public final String waterfallId;
   public final NetworkType connectionType;
   public final String sdkConfigId;
   // The names the fill report and the request handler read the id and connection type by.
   public final String adId;
   public final String requestId;
   public final NetworkType networkType;
   // The names the request dispatchers read the type, the waterfall id (the ad's session) and the
   // connection type (the metadata of the fill and refill records) by.
   public final AdType adType;
   public final String adSessionId;
   public final NetworkType metadata;

   /**
    * Six arguments fill twelve fields: adId and requestId copy id, networkType and metadata copy
    * connectionType, adType copies type, and adSessionId copies waterfallId.
    */
   public RequestStaticInfo(String id, String zoneId, AdType type, String waterfallId, NetworkType connectionType, String sdkConfigId) {
      this.id = id;
      this.zoneId = zoneId;
      this.type = type;
      this.waterfallId = waterfallId;
      this.connectionType = connectionType;
      this.sdkConfigId = sdkConfigId;
      this.adId = id;
      this.requestId = id;
      this.networkType = connectionType;
      this.adType = type;
      this.adSessionId = waterfallId;
      this.metadata = connectionType;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RequestStaticInfo)) {
         return false;
      }
      RequestStaticInfo other = (RequestStaticInfo) o;
      // Only the six constructor values are compared, because the other fields always hold the
      // same values as these.
      if (!Intrinsics.areEqual(id, other.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(zoneId, other.zoneId)) {
         return false;
      }
      // Enum values are compared by identity.
      if (type != other.type) {
         return false;
      }
      if (!Intrinsics.areEqual(waterfallId, other.waterfallId)) {
         return false;
      }
      if (connectionType != other.connectionType) {
         return false;
      }
      if (!Intrinsics.areEqual(sdkConfigId, other.sdkConfigId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash chains the fields in order id, zoneId, type, waterfallId, connectionType,
      // sdkConfigId, multiplying by 31 at each step. id, type, connectionType and sdkConfigId are
      // dereferenced directly, so a null in any of them throws NullPointerException here, while
      // equals accepts nulls through Intrinsics.areEqual.
      int hash = Hashing.mix(id.hashCode() * 31, 31, zoneId);
      int hash1 = Hashing.mix((type.hashCode() + hash) * 31, 31, waterfallId);
      int hash2 = (connectionType.hashCode() + hash1) * 31;
      return sdkConfigId.hashCode() + hash2;
   }

   @Override
   public final String toString() {
      // The last value and the closing ')' go through StringBuilders.finish instead of append.
      return StringBuilders.finish(new StringBuilder("RequestStaticInfo(id=").append(id).append(", zoneId=").append(zoneId)
            .append(", type=").append(type).append(", waterfallId=").append(waterfallId).append(", connectionType=")
            .append(connectionType).append(", sdkConfigId="), sdkConfigId, ')');
   }
}
