/*
 * Reads and writes Report.Impression.Clicked as a JSON object with twelve keys through Moshi. The
 * constructor resolves the delegate adapters: the string adapter serves five keys and the time
 * adapter serves two. fromJson gathers each key into a local and clears a mask bit for each
 * defaulted property present (privacySettings, time, id). It then builds the object directly when
 * all three are present, or through a cached reflected defaults constructor when any is missing.
 * toJson writes all twelve keys in a fixed order.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.ToStringHelper;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonNulls;
import java.io.IOException;

public final class Report_Impression_ClickedJsonAdapter extends JsonAdapter {
   /**
    * This is the key set passed to selectName. Its order gives the case numbers used in fromJson.
    */
   public final Options options;
   /**
    * Shared by requestId, waterfallId, zoneId, configId and id. Each of these fails on a null
    * value.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter connectionTypeAdapter;
   public final JsonAdapter adNetworkAdapter;
   /**
    * A String adapter kept apart for subNetwork, which is stored even when null.
    */
   public final JsonAdapter subNetworkAdapter;
   /**
    * Serves both requestResponseLatency and time.
    */
   public final JsonAdapter timeAdapter;
   public final JsonAdapter deviceTimeInfoAdapter;
   public final JsonAdapter privacySettingsAdapter;
   /**
    * Holds the defaults constructor, resolved lazily on first need. It is volatile so the cached
    * value is visible across threads. Simultaneous first calls may each resolve it before one of
    * them stores the result.
    */
   public volatile Constructor constructorRef;

   @Override
   public final String toString() {
      return ToStringHelper.build(47, "GeneratedJsonAdapter(Report.Impression.Clicked)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }

   public Report_Impression_ClickedJsonAdapter(Moshi moshi) {
      super();
      // Each key's index in this list is its selectName result and its constructor parameter
      // position. waterfallId is 1 here, and privacySettings, time and id are 9, 10 and 11, which
      // are the mask bits below.
      Options of = Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id");
      this.options = of;
      JsonAdapter adapter = TaskRequestFactory.create(moshi, String.class, "requestId", "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
      this.stringAdapter = adapter;
      // The JSON key connection maps to the property connectionType. That name appears in the null
      // and missing errors.
      JsonAdapter adapter1 = TaskRequestFactory.create(moshi, NetworkType.class, "connectionType", "moshi.adapter(NetworkTyp…ySet(), \"connectionType\")");
      this.connectionTypeAdapter = adapter1;
      JsonAdapter adapter2 = TaskRequestFactory.create(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
      this.adNetworkAdapter = adapter2;
      JsonAdapter adapter3 = TaskRequestFactory.create(moshi, String.class, "subNetwork", "moshi.adapter(String::cl…emptySet(), \"subNetwork\")");
      this.subNetworkAdapter = adapter3;
      JsonAdapter adapter4 = TaskRequestFactory.create(moshi, Time.class, "requestResponseLatency", "moshi.adapter(Time::clas…\"requestResponseLatency\")");
      this.timeAdapter = adapter4;
      JsonAdapter adapter5 = TaskRequestFactory.create(moshi, DeviceTimeInfo.class, "deviceTimeInfo", "moshi.adapter(DeviceTime…ySet(), \"deviceTimeInfo\")");
      this.deviceTimeInfoAdapter = adapter5;
      JsonAdapter adapter6 = TaskRequestFactory.create(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet…Set(), \"privacySettings\")");
      this.privacySettingsAdapter = adapter6;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bits are cleared for each defaulted property present in the input
         int mask_ = -1;
         String requestId = null;
         String waterfallId = null;
         String zoneId = null;
         String configId = null;
         NetworkType connection = null;
         AdNetwork.Name adNetwork = null;
         String subNetwork = null;
         Time requestResponseLatency = null;
         DeviceTimeInfo deviceTimeInfo = null;
         PrivacySettings privacySettings = null;
         Time time = null;
         String id = null;
         // The loop accepts keys in any order. A duplicate key keeps its last value.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Keys outside the options are skipped along with their values.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  requestId = (String)this.stringAdapter.fromJson(reader);
                  // An explicit null fails immediately with unexpectedNull rather than being
                  // treated as missing.
                  if (requestId == null) {
                     throw Util.unexpectedNull("requestId", "requestId", reader);
                  }
                  continue;
               case 1:
                  waterfallId = (String)this.stringAdapter.fromJson(reader);
                  if (waterfallId == null) {
                     throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                  }
                  continue;
               case 2:
                  zoneId = (String)this.stringAdapter.fromJson(reader);
                  if (zoneId == null) {
                     throw Util.unexpectedNull("zoneId", "zoneId", reader);
                  }
                  continue;
               case 3:
                  configId = (String)this.stringAdapter.fromJson(reader);
                  if (configId == null) {
                     throw Util.unexpectedNull("configId", "configId", reader);
                  }
                  continue;
               case 4:
                  connection = (NetworkType)this.connectionTypeAdapter.fromJson(reader);
                  if (connection == null) {
                     throw Util.unexpectedNull("connectionType", "connection", reader);
                  }
                  continue;
               case 5:
                  // adNetwork and subNetwork are neither null-checked nor required, so null passes
                  // through to the constructor.
                  adNetwork = (AdNetwork.Name)this.adNetworkAdapter.fromJson(reader);
                  continue;
               case 6:
                  subNetwork = (String)this.subNetworkAdapter.fromJson(reader);
                  continue;
               case 7:
                  requestResponseLatency = (Time)this.timeAdapter.fromJson(reader);
                  if (requestResponseLatency == null) {
                     throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                  }
                  continue;
               case 8:
                  deviceTimeInfo = (DeviceTimeInfo)this.deviceTimeInfoAdapter.fromJson(reader);
                  if (deviceTimeInfo == null) {
                     throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
                  }
                  continue;
               case 9:
                  privacySettings = (PrivacySettings)this.privacySettingsAdapter.fromJson(reader);
                  if (privacySettings == null) {
                     throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
                  }
                  // -513 clears only bit 9 (512), recording privacySettings as present. It is
                  // cleared after the null check, so a cleared bit always means a non-null value.
                  mask_ &= -513;
                  continue;
               case 10:
                  time = (Time)this.timeAdapter.fromJson(reader);
                  if (time == null) {
                     throw Util.unexpectedNull("time", "time", reader);
                  }
                  // -1025 clears bit 10 (1024) for time.
                  mask_ &= -1025;
                  continue;
               case 11:
                  id = (String)this.stringAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }
                  // -2049 clears bit 11 (2048) for id.
                  mask_ &= -2049;
                  continue;
               default:
                  continue;
            }
         }

         // endObject must succeed before any required key is checked.
         reader.endObject();
         // -3585 is -1 with bits 9, 10 and 11 cleared (512+1024+2048=3584). For example, input
         // with privacySettings only leaves mask_ at -513. Bits 10 and 11 stay set, so this branch
         // runs and the constructor supplies the defaults for time and id.
         if (mask_ != -3585) {
            // Some defaulted properties are missing: build through the synthetic defaults constructor
            Constructor constructor = this.constructorRef;
            // The signature is the twelve property types in declaration order, then the int mask
            // and the marker type. If Report.Impression.Clicked declares no such constructor,
            // getDeclaredConstructor throws NoSuchMethodException.
            if (constructor == null) {
               Class[] parameterTypes = new Class[14];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = NetworkType.class;
               parameterTypes[5] = AdNetwork.Name.class;
               parameterTypes[6] = String.class;
               parameterTypes[7] = Time.class;
               parameterTypes[8] = DeviceTimeInfo.class;
               parameterTypes[9] = PrivacySettings.class;
               parameterTypes[10] = Time.class;
               parameterTypes[11] = String.class;
               parameterTypes[12] = Integer.TYPE;
               parameterTypes[13] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = Report.Impression.Clicked.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            // Seven properties have no default: requestId, waterfallId, zoneId, configId,
            // connection, requestResponseLatency and deviceTimeInfo. Any of them missing fails
            // with missingProperty whatever the mask holds.
            if (requestId == null) {
               throw Util.missingProperty("requestId", "requestId", reader);
            }

            if (waterfallId == null) {
               throw Util.missingProperty("waterfallId", "waterfallId", reader);
            }

            if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            }

            if (configId == null) {
               throw Util.missingProperty("configId", "configId", reader);
            }

            if (connection == null) {
               throw Util.missingProperty("connectionType", "connection", reader);
            }

            if (requestResponseLatency == null) {
               throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
            }

            if (deviceTimeInfo == null) {
               throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
            }

            // There are fourteen slots matching parameterTypes. Missing defaulted values stay
            // null, index 12 carries the mask that selects which defaults apply, and index 13
            // holds null for the marker.
            Object[] args = new Object[14];
            int index = 0;
            args[index++] = requestId;
            args[index++] = waterfallId;
            args[index++] = zoneId;
            args[index++] = configId;
            args[index++] = connection;
            args[index++] = adNetwork;
            args[index++] = subNetwork;
            args[index++] = requestResponseLatency;
            args[index++] = deviceTimeInfo;
            args[index++] = privacySettings;
            args[index++] = time;
            args[index++] = id;
            args[index++] = Integer.valueOf(mask_);
            args[index++] = null;
            // Exceptions raised inside the constructor arrive wrapped in InvocationTargetException
            // and are passed on unchanged by the catch.
            Object instance = constructor.newInstance(args);
            return (Report.Impression.Clicked)instance;
         }

         // This is the direct path: all three defaulted keys were present, so only the seven
         // required ones remain to be checked.
         if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
         }

         if (waterfallId == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
         }

         if (zoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader);
         }

         if (configId == null) {
            throw Util.missingProperty("configId", "configId", reader);
         }

         if (connection == null) {
            throw Util.missingProperty("connectionType", "connection", reader);
         }

         if (requestResponseLatency == null) {
            throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader);
         }

         if (deviceTimeInfo == null) {
            throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
         }

         // requireNonNull cannot fail here. All mask bits were cleared, and each one is cleared
         // only after its value passed a null check.
         return new Report.Impression.Clicked(requestId, waterfallId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, deviceTimeInfo, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time), Objects.requireNonNull(id));
      } catch (Throwable thrown) {
         // Every throwable, including IOException and the JsonDataException from the checks, is
         // passed on unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Report.Impression.Clicked value_ = (Report.Impression.Clicked)value;
      if (value_ == null) {
         // A null value is refused instead of being written as JSON null.
         JsonNulls.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written in the same order as the options. connection is written from
         // connectionType, matching the key fromJson reads.
         writer.name("requestId");
         this.stringAdapter.toJson(writer, value_.requestId);
         writer.name("waterfallId");
         this.stringAdapter.toJson(writer, value_.waterfallId);
         writer.name("zoneId");
         this.stringAdapter.toJson(writer, value_.zoneId);
         writer.name("configId");
         this.stringAdapter.toJson(writer, value_.configId);
         writer.name("connection");
         this.connectionTypeAdapter.toJson(writer, value_.connectionType);
         writer.name("adNetwork");
         // adNetwork and subNetwork may be null here, and their adapters receive the null as is.
         this.adNetworkAdapter.toJson(writer, value_.adNetwork);
         writer.name("subNetwork");
         this.subNetworkAdapter.toJson(writer, value_.subNetwork);
         writer.name("requestResponseLatency");
         this.timeAdapter.toJson(writer, value_.requestResponseLatency);
         writer.name("deviceTimeInfo");
         this.deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo);
         writer.name("privacySettings");
         // The defaulted properties are always written, so reading this output back takes the
         // direct constructor path.
         this.privacySettingsAdapter.toJson(writer, value_.privacySettings);
         writer.name("time");
         this.timeAdapter.toJson(writer, value_.time);
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.endObject();
      }
   }

   // Rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets the original throwable leave unchanged without a throws clause. The
      // RuntimeException return type only allows the throw rethrow(...) form at the call site.
      throw (T) thrown;
   }
}
