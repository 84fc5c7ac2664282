/*
 * Reads and writes Report.Fill as a JSON object with fourteen keys through Moshi. The constructor
 * resolves one delegate adapter per value type, and some are shared: the string adapter serves
 * five keys and the time adapter serves two. fromJson collects each key into a local and tracks in
 * a bitmask which of the three defaulted properties (privacySettings, time, id) appeared. If all
 * three appeared, it calls the public constructor. Otherwise it calls a reflected Kotlin defaults
 * constructor, which is looked up once and then cached. toJson writes every key in a fixed order.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.ReportStatus;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.ToStringHelper;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonNulls;
import java.io.IOException;

public final class Report_FillJsonAdapter extends JsonAdapter {
   /**
    * This is the prepared key set passed to selectName. Its order defines the case numbers in
    * fromJson.
    */
   public final Options options;
   /**
    * Shared by requestId, zoneId, configId, waterfallId and id. Each of these rejects a null
    * result after reading.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter connectionTypeAdapter;
   public final JsonAdapter adNetworkAdapter;
   /**
    * A separate String adapter for subNetwork, whose value is stored without any null check.
    */
   public final JsonAdapter subNetworkAdapter;
   /**
    * Used for both requestResponseLatency and time.
    */
   public final JsonAdapter timeAdapter;
   /**
    * Handles a List of AdNetworkFillResponse, read from and written under the response key.
    */
   public final JsonAdapter fillResponseAdapter;
   public final JsonAdapter resultAdapter;
   public final JsonAdapter deviceTimeInfoAdapter;
   public final JsonAdapter privacySettingsAdapter;
   /**
    * Holds the defaults constructor, found on first need and reused afterwards. It is volatile so
    * that a value stored by one thread is visible to the others. Concurrent first calls may each
    * perform the lookup before one of them stores the result.
    */
   public volatile Constructor constructorRef;

   @Override
   public final String toString() {
      return ToStringHelper.build(33, "GeneratedJsonAdapter(Report.Fill)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }

   public Report_FillJsonAdapter(Moshi moshi) {
      super();
      // selectName returns each key's position in this list: requestId is 0, privacySettings 11,
      // time 12 and id 13. These positions are both the switch cases and the mask bits used below.
      Options of = Options.of("requestId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "waterfallId", "response", "result", "deviceTimeInfo", "privacySettings", "time", "id");
      this.options = of;
      JsonAdapter adapter = TaskRequestFactory.create(moshi, String.class, "requestId", "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
      this.stringAdapter = adapter;
      // The JSON key connection is tied to the property connectionType. That property name is what
      // the null and missing errors report.
      JsonAdapter adapter1 = TaskRequestFactory.create(moshi, NetworkType.class, "connectionType", "moshi.adapter(NetworkTyp…ySet(), \"connectionType\")");
      this.connectionTypeAdapter = adapter1;
      JsonAdapter adapter2 = TaskRequestFactory.create(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
      this.adNetworkAdapter = adapter2;
      JsonAdapter adapter3 = TaskRequestFactory.create(moshi, String.class, "subNetwork", "moshi.adapter(String::cl…emptySet(), \"subNetwork\")");
      this.subNetworkAdapter = adapter3;
      JsonAdapter adapter4 = TaskRequestFactory.create(moshi, Time.class, "requestResponseLatency", "moshi.adapter(Time::clas…\"requestResponseLatency\")");
      this.timeAdapter = adapter4;
      // No helper call is used here. moshi.adapter is asked directly for a parameterized List
      // type, with an empty annotation set and the property name fillResponse.
      JsonAdapter adapter5 = moshi.adapter(Types.newParameterizedType(List.class, AdNetworkFillResponse.class), EmptySet.INSTANCE, "fillResponse");
      this.fillResponseAdapter = adapter5;
      JsonAdapter adapter6 = TaskRequestFactory.create(moshi, ReportStatus.class, "result", "moshi.adapter(AdFillStat…va, emptySet(), \"result\")");
      this.resultAdapter = adapter6;
      JsonAdapter adapter7 = TaskRequestFactory.create(moshi, DeviceTimeInfo.class, "deviceTimeInfo", "moshi.adapter(DeviceTime…ySet(), \"deviceTimeInfo\")");
      this.deviceTimeInfoAdapter = adapter7;
      JsonAdapter adapter8 = TaskRequestFactory.create(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet…Set(), \"privacySettings\")");
      this.privacySettingsAdapter = adapter8;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bits are cleared for each defaulted property present in the input
         int mask_ = -1;
         String requestId = null;
         String zoneId = null;
         String configId = null;
         NetworkType connection = null;
         AdNetwork.Name adNetwork = null;
         String subNetwork = null;
         Time requestResponseLatency = null;
         String waterfallId = null;
         List<AdNetworkFillResponse> response = null;
         ReportStatus result = null;
         DeviceTimeInfo deviceTimeInfo = null;
         PrivacySettings privacySettings = null;
         Time time = null;
         String id = null;
         // Keys may arrive in any order. A repeated key overwrites the earlier value.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unrecognised keys are skipped along with their values, so extra keys in the input
               // are ignored.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  requestId = (String)this.stringAdapter.fromJson(reader);
                  // A requestId that is present but null fails at once with unexpectedNull. This
                  // is separate from the missing-key checks after the loop.
                  if (requestId == null) {
                     throw Util.unexpectedNull("requestId", "requestId", reader);
                  }
                  continue;
               case 1:
                  zoneId = (String)this.stringAdapter.fromJson(reader);
                  if (zoneId == null) {
                     throw Util.unexpectedNull("zoneId", "zoneId", reader);
                  }
                  continue;
               case 2:
                  configId = (String)this.stringAdapter.fromJson(reader);
                  if (configId == null) {
                     throw Util.unexpectedNull("configId", "configId", reader);
                  }
                  continue;
               case 3:
                  connection = (NetworkType)this.connectionTypeAdapter.fromJson(reader);
                  if (connection == null) {
                     throw Util.unexpectedNull("connectionType", "connection", reader);
                  }
                  continue;
               case 4:
                  // adNetwork and subNetwork have neither a null check nor a missing check. They
                  // may end up null and are passed on as null.
                  adNetwork = (AdNetwork.Name)this.adNetworkAdapter.fromJson(reader);
                  continue;
               case 5:
                  subNetwork = (String)this.subNetworkAdapter.fromJson(reader);
                  continue;
               case 6:
                  requestResponseLatency = (Time)this.timeAdapter.fromJson(reader);
                  if (requestResponseLatency == null) {
                     throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
                  }
                  continue;
               case 7:
                  waterfallId = (String)this.stringAdapter.fromJson(reader);
                  if (waterfallId == null) {
                     throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
                  }
                  continue;
               case 8:
                  response = (List)this.fillResponseAdapter.fromJson(reader);
                  // The error names the property fillResponse, while the JSON key is response.
                  if (response == null) {
                     throw Util.unexpectedNull("fillResponse", "response", reader);
                  }
                  continue;
               case 9:
                  result = (ReportStatus)this.resultAdapter.fromJson(reader);
                  if (result == null) {
                     throw Util.unexpectedNull("result", "result", reader);
                  }
                  continue;
               case 10:
                  deviceTimeInfo = (DeviceTimeInfo)this.deviceTimeInfoAdapter.fromJson(reader);
                  if (deviceTimeInfo == null) {
                     throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
                  }
                  continue;
               case 11:
                  privacySettings = (PrivacySettings)this.privacySettingsAdapter.fromJson(reader);
                  if (privacySettings == null) {
                     throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
                  }
                  // -2049 is every bit except bit 11 (2048), so this marks privacySettings as
                  // supplied. The bit is cleared only after the null check has passed.
                  mask_ &= -2049;
                  continue;
               case 12:
                  time = (Time)this.timeAdapter.fromJson(reader);
                  if (time == null) {
                     throw Util.unexpectedNull("time", "time", reader);
                  }
                  // -4097 clears bit 12 (4096) for time.
                  mask_ &= -4097;
                  continue;
               case 13:
                  id = (String)this.stringAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }
                  // -8193 clears bit 13 (8192) for id.
                  mask_ &= -8193;
                  continue;
               default:
                  continue;
            }
         }

         // endObject expects the whole object to have been consumed. The checks for required keys
         // come only after it.
         reader.endObject();
         // -14337 is -1 with bits 11, 12 and 13 cleared (2048+4096+8192=14336), which means all
         // three defaulted keys were seen. For example, input with privacySettings and time but no
         // id leaves mask_ at -6145. Bit 13 is still set, so this branch runs and the constructor
         // supplies the default id.
         if (mask_ != -14337) {
            // Some defaulted properties are missing: build through the synthetic defaults constructor
            Constructor constructor = this.constructorRef;
            // The lookup signature is the fourteen property types in order, followed by the int
            // mask and the marker type that Kotlin appends to defaults constructors. If this does
            // not match a constructor declared on Report.Fill, getDeclaredConstructor throws
            // NoSuchMethodException.
            if (constructor == null) {
               Class[] parameterTypes = new Class[16];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = NetworkType.class;
               parameterTypes[4] = AdNetwork.Name.class;
               parameterTypes[5] = String.class;
               parameterTypes[6] = Time.class;
               parameterTypes[7] = String.class;
               parameterTypes[8] = List.class;
               parameterTypes[9] = ReportStatus.class;
               parameterTypes[10] = DeviceTimeInfo.class;
               parameterTypes[11] = PrivacySettings.class;
               parameterTypes[12] = Time.class;
               parameterTypes[13] = String.class;
               parameterTypes[14] = Integer.TYPE;
               parameterTypes[15] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               constructor = Report.Fill.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            // Nine properties have no default: requestId, zoneId, configId, connection,
            // requestResponseLatency, waterfallId, response, result and deviceTimeInfo. A missing
            // one fails here whatever the mask holds, even after the constructor lookup has been
            // done.
            if (requestId == null) {
               throw Util.missingProperty("requestId", "requestId", reader);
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

            if (waterfallId == null) {
               throw Util.missingProperty("waterfallId", "waterfallId", reader);
            }

            if (response == null) {
               throw Util.missingProperty("fillResponse", "response", reader);
            }

            if (result == null) {
               throw Util.missingProperty("result", "result", reader);
            }

            if (deviceTimeInfo == null) {
               throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
            }

            // The arguments mirror parameterTypes across sixteen slots. Absent defaulted values
            // stay null, the mask at index 14 tells the constructor which of them to replace with
            // defaults, and index 15 holds null for the marker.
            Object[] args = new Object[16];
            int index = 0;
            args[index++] = requestId;
            args[index++] = zoneId;
            args[index++] = configId;
            args[index++] = connection;
            args[index++] = adNetwork;
            args[index++] = subNetwork;
            args[index++] = requestResponseLatency;
            args[index++] = waterfallId;
            args[index++] = response;
            args[index++] = result;
            args[index++] = deviceTimeInfo;
            args[index++] = privacySettings;
            args[index++] = time;
            args[index++] = id;
            args[index++] = Integer.valueOf(mask_);
            args[index++] = null;
            // newInstance wraps any exception thrown inside the constructor in
            // InvocationTargetException. The catch below passes that on unchanged.
            Object instance = constructor.newInstance(args);
            return (Report.Fill)instance;
         }

         // This is the direct path: all three defaulted keys were read, so only the nine required
         // keys still need checking.
         if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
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

         if (waterfallId == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
         }

         if (response == null) {
            throw Util.missingProperty("fillResponse", "response", reader);
         }

         if (result == null) {
            throw Util.missingProperty("result", "result", reader);
         }

         if (deviceTimeInfo == null) {
            throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader);
         }

         // requireNonNull cannot fail here. A cleared mask bit means the matching case stored a
         // value that had already passed its null check.
         return new Report.Fill(requestId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, waterfallId, response, result, deviceTimeInfo, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time), Objects.requireNonNull(id));
      } catch (Throwable thrown) {
         // Every throwable leaves through rethrow unchanged, including IOException and the
         // JsonDataException from unexpectedNull or missingProperty.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Report.Fill value_ = (Report.Fill)value;
      if (value_ == null) {
         // A null value is refused rather than written as JSON null, and nothing is emitted for
         // it.
         JsonNulls.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written in the same order as the options, each name before its value.
         // connection is written from connectionType and response from fillResponse, matching the
         // names fromJson accepts.
         writer.name("requestId");
         this.stringAdapter.toJson(writer, value_.requestId);
         writer.name("zoneId");
         this.stringAdapter.toJson(writer, value_.zoneId);
         writer.name("configId");
         this.stringAdapter.toJson(writer, value_.configId);
         writer.name("connection");
         this.connectionTypeAdapter.toJson(writer, value_.connectionType);
         writer.name("adNetwork");
         // adNetwork and subNetwork may be null at this point, and their delegate adapters receive
         // the null as is.
         this.adNetworkAdapter.toJson(writer, value_.adNetwork);
         writer.name("subNetwork");
         this.subNetworkAdapter.toJson(writer, value_.subNetwork);
         writer.name("requestResponseLatency");
         this.timeAdapter.toJson(writer, value_.requestResponseLatency);
         writer.name("waterfallId");
         this.stringAdapter.toJson(writer, value_.waterfallId);
         writer.name("response");
         this.fillResponseAdapter.toJson(writer, value_.fillResponse);
         writer.name("result");
         this.resultAdapter.toJson(writer, value_.result);
         writer.name("deviceTimeInfo");
         this.deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo);
         writer.name("privacySettings");
         // The three defaulted properties are always written as well, so output read back by
         // fromJson takes the direct constructor path.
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
      // The cast to T is erased, so the original throwable leaves as is, checked or not. The
      // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
      // sees the method end.
      throw (T) thrown;
   }
}
