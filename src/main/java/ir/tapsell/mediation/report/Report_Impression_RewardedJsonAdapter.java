/*
 * Serializes Report.Impression.Rewarded to and from a twelve-key JSON object, delegating each
 * value to a JsonAdapter resolved from Moshi once at construction. Writing emits every key in one
 * fixed order and maps several field names to different JSON names. Reading accepts keys in any
 * order, refuses explicit nulls except for adNetwork and subNetwork, and records in a bit mask
 * whether privacySettings, time and id were seen. Only when one of those three is missing does it
 * go through a reflectively located defaults constructor, cached in a volatile field across calls.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.StringUtils;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Report_Impression_RewardedJsonAdapter extends JsonAdapter {
   /**
    * Caches the defaults constructor after the first read that needs it. Being volatile, the
    * cached reference is visible to all threads, and concurrent first reads only duplicate an
    * identical lookup.
    */
   public volatile Constructor constructorRef;
   /**
    * selectName returns positions in this list, which fix both the case labels in fromJson and
    * which mask bit each defaulted key clears. Changing the order requires updating both together.
    */
   public final Options options;
   /**
    * Used for requestId, waterfallId, zoneId, configId and id, when writing as well as reading.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter connectionTypeAdapter;
   public final JsonAdapter adNetworkAdapter;
   public final JsonAdapter subNetworkAdapter;
   /**
    * Used for both requestResponseLatency and time.
    */
   public final JsonAdapter timeAdapter;
   public final JsonAdapter deviceTimeInfoAdapter;
   public final JsonAdapter privacySettingsAdapter;

   /**
    * Resolving the adapters here means serialization calls never ask Moshi again.
    */
   public Report_Impression_RewardedJsonAdapter(Moshi moshi) {
      super();
      this.options = Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id");
      this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "requestId", "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")");
      this.connectionTypeAdapter = TaskRequestFactory.adapter(moshi, NetworkType.class, "connectionType", "moshi.adapter(NetworkTyp\u2026ySet(), \"connectionType\")");
      this.adNetworkAdapter = TaskRequestFactory.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
      this.subNetworkAdapter = TaskRequestFactory.adapter(moshi, String.class, "subNetwork", "moshi.adapter(String::cl\u2026emptySet(), \"subNetwork\")");
      this.timeAdapter = TaskRequestFactory.adapter(moshi, Time.class, "requestResponseLatency", "moshi.adapter(Time::clas\u2026\"requestResponseLatency\")");
      this.deviceTimeInfoAdapter = TaskRequestFactory.adapter(moshi, DeviceTimeInfo.class, "deviceTimeInfo", "moshi.adapter(DeviceTime\u2026ySet(), \"deviceTimeInfo\")");
      this.privacySettingsAdapter = TaskRequestFactory.adapter(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet\u2026Set(), \"privacySettings\")");
   }

   /**
    * Emits the twelve keys unconditionally, in options order. A null adNetworkName or
    * adNetworkPlacementId is passed straight to its adapter, which decides the output.
    */
   @Override
   public final void toJson(JsonWriter writer, Object obj) throws IOException {
      Report.Impression.Rewarded value = (Report.Impression.Rewarded) obj;
      // A null report never reaches beginObject, so the writer receives nothing before the error
      // path.
      if (value == null) {
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Field and key names differ for placementId/waterfallId, adId/zoneId,
         // adNetworkPlacementId/subNetwork, requestTime/requestResponseLatency, responseTime/time
         // and reportId/id. fromJson reads the same keys back into constructor arguments in that
         // order.
         writer.name("requestId");
         this.stringAdapter.toJson(writer, value.requestId);
         writer.name("waterfallId");
         this.stringAdapter.toJson(writer, value.placementId);
         writer.name("zoneId");
         this.stringAdapter.toJson(writer, value.adId);
         writer.name("configId");
         this.stringAdapter.toJson(writer, value.configId);
         writer.name("connection");
         this.connectionTypeAdapter.toJson(writer, value.connection);
         writer.name("adNetwork");
         this.adNetworkAdapter.toJson(writer, value.adNetworkName);
         writer.name("subNetwork");
         this.subNetworkAdapter.toJson(writer, value.adNetworkPlacementId);
         writer.name("requestResponseLatency");
         this.timeAdapter.toJson(writer, value.requestTime);
         writer.name("deviceTimeInfo");
         this.deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo);
         writer.name("privacySettings");
         this.privacySettingsAdapter.toJson(writer, value.privacySettings);
         writer.name("time");
         this.timeAdapter.toJson(writer, value.responseTime);
         writer.name("id");
         this.stringAdapter.toJson(writer, value.reportId);
         writer.endObject();
      }
   }

   /**
    * Collects values into locals during one pass over the object, then validates and constructs
    * only after endObject has consumed it.
    */
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Report.Impression.Rewarded rewarded;
         reader.beginObject();
         // All bits start set. Bits 9, 10 and 11 are cleared when privacySettings, time and id are
         // read, so any still set marks a key that needs its default.
         int mask0 = -1;
         String requestId = null;
         String waterfallId = null;
         String zoneId = null;
         String configId = null;
         NetworkType connection = null;
         AdNetwork.Name adNetworkName = null;
         String adNetworkPlacementId = null;
         Time requestResponseLatency = null;
         DeviceTimeInfo deviceTimeInfo = null;
         PrivacySettings privacySettings = null;
         Time time = null;
         String id = (String)null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unknown names are consumed along with their values, so they are ignored rather
               // than rejected.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // An explicit null here fails at once via unexpectedNull. Every key except
                  // adNetwork and subNetwork gets this check. When a key appears twice, the later
                  // value wins.
                  Object value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("requestId", "requestId", reader);
                  }

                  requestId = (String)value;
                  break;
               case 1:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                  }

                  waterfallId = (String)value;
                  break;
               case 2:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("zoneId", "zoneId", reader);
                  }

                  zoneId = (String)value;
                  break;
               case 3:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("configId", "configId", reader);
                  }

                  configId = (String)value;
                  break;
               case 4:
                  value = this.connectionTypeAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("connectionType", "connection", reader);
                  }

                  connection = (NetworkType)value;
                  break;
               case 5:
                  // Nullable keys: an explicit null or an absent key both leave the local null,
                  // and no later check rejects it.
                  adNetworkName = (AdNetwork.Name)this.adNetworkAdapter.fromJson(reader);
                  break;
               case 6:
                  adNetworkPlacementId = (String)this.subNetworkAdapter.fromJson(reader);
                  break;
               case 7:
                  value = this.timeAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                  }

                  requestResponseLatency = (Time)value;
                  break;
               case 8:
                  value = this.deviceTimeInfoAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
                  }

                  deviceTimeInfo = (DeviceTimeInfo)value;
                  break;
               case 9:
                  value = this.privacySettingsAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
                  }

                  privacySettings = (PrivacySettings)value;
                  // ~512 = -513 clears bit 9. The clear comes after the null check, so a cleared
                  // bit guarantees a stored non-null value.
                  mask0 &= -513;
                  break;
               case 10:
                  value = this.timeAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("time", "time", reader);
                  }

                  time = (Time)value;
                  // ~1024 = -1025 clears bit 10 for time.
                  mask0 &= -1025;
                  break;
               case 11:
                  value = this.stringAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  id = (String)value;
                  // ~2048 = -2049 clears bit 11 for id.
                  mask0 &= -2049;
            }
         }

         reader.endObject();
         // All fields with default values were present, so the primary constructor can be used directly.
         if (mask0 == -3585) {
            // The checks run in a fixed order over the seven keys without defaults and stop at the
            // first missing one. If configId and deviceTimeInfo are both absent, the error names
            // configId.
            if (requestId == null) {
               throw Util.missingProperty("requestId", "requestId", reader);
            } else if (waterfallId == null) {
               throw Util.missingProperty("waterfallId", "waterfallId", reader);
            } else if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (configId == null) {
               throw Util.missingProperty("configId", "configId", reader);
            } else if (connection == null) {
               throw Util.missingProperty("connectionType", "connection", reader);
            } else if (requestResponseLatency == null) {
               throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
            } else if (deviceTimeInfo == null) {
               throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
            } else {
               // requireNonNull always passes here, since each of these three bits is cleared only
               // after its value was stored non-null.
               rewarded = new Report.Impression.Rewarded(requestId, waterfallId, zoneId, configId, connection, adNetworkName, adNetworkPlacementId, requestResponseLatency, deviceTimeInfo, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time), Objects.requireNonNull(id));
               return rewarded;
            }
         } else {
            // Some defaults are needed: use the synthetic constructor that takes the mask of present fields.
            Constructor localConstructor = this.constructorRef;
            // The lookup happens only on a cache miss. It precedes the required-key checks, so a
            // read that later fails on a missing key may still populate constructorRef.
            if (localConstructor == null) {
               // Twelve field types in parameter order, then Integer.TYPE for the mask and the
               // marker class. If the report's constructor parameters change, this array must
               // change too, or getDeclaredConstructor throws NoSuchMethodException.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, NetworkType.class, AdNetwork.Name.class, String.class, Time.class, DeviceTimeInfo.class, PrivacySettings.class, Time.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = Report.Impression.Rewarded.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            if (requestId == null) {
               throw Util.missingProperty("requestId", "requestId", reader);
            } else if (waterfallId == null) {
               throw Util.missingProperty("waterfallId", "waterfallId", reader);
            } else if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (configId == null) {
               throw Util.missingProperty("configId", "configId", reader);
            } else if (connection == null) {
               throw Util.missingProperty("connectionType", "connection", reader);
            } else if (requestResponseLatency == null) {
               throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
            } else if (deviceTimeInfo == null) {
               throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
            } else {
               // mask0 tells the constructor which parameters to default; the marker argument is
               // null. For example, if privacySettings and id are missing, mask0 is ~1024 = -1025,
               // so bits 9 and 11 stay set.
               Object instance = localConstructor.newInstance(requestId, waterfallId, zoneId, configId, connection, adNetworkName, adNetworkPlacementId, requestResponseLatency, deviceTimeInfo, privacySettings, time, id, mask0, null);
               return (Report.Impression.Rewarded)instance;
            }
         }
      } catch (Throwable thrown) {
         // Caught throwables pass through rethrow unchanged. A failure inside the constructor
         // therefore surfaces as the InvocationTargetException from newInstance rather than the
         // constructor's own exception.
         throw rethrow(thrown);
      }
   }

   /**
    * The number 48 matches the length of "GeneratedJsonAdapter(Report.Impression.Rewarded)".
    */
   @Override
   public final String toString() {
      return StringUtils.buildString(48, "GeneratedJsonAdapter(Report.Impression.Rewarded)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T erases to Throwable, this cast lets checked exceptions propagate undeclared. The
      // method always throws, and its RuntimeException return type exists only so callers can
      // write throw rethrow(...).
      throw (T) thrown;
   }
}
