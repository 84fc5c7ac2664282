/*
 * Converts Report.Revenue objects to and from JSON objects with Moshi, mapping thirteen keys to
 * the constructor's parameters. The constructor fetches one delegate adapter per value type from
 * the Moshi instance. Both fromJson and toJson route every key through those shared delegates, and
 * the String and Time delegates each serve several keys. fromJson gathers values into locals and
 * records in a bit mask which of the last three keys appeared. It then calls the plain constructor
 * when all three appeared; otherwise it calls a defaults constructor that it finds by reflection
 * once and caches.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.MoshiAdapters;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.StringBuilders;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Report_RevenueJsonAdapter extends JsonAdapter {
   /**
    * Key table for selectName; its array order fixes the case numbers in fromJson, so reordering
    * or inserting a name means renumbering those cases and the mask bits.
    */
   public final Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter connectionTypeAdapter;
   public final JsonAdapter adNetworkAdapter;
   public final JsonAdapter subNetworkAdapter;
   public final JsonAdapter timeAdapter;
   public final JsonAdapter deviceTimeInfoAdapter;
   public final JsonAdapter revenueAdapter;
   public final JsonAdapter privacySettingsAdapter;
   /**
    * Filled lazily the first time an object lacks one of the defaulted keys; volatile so a
    * constructor stored by one thread is seen by others, and concurrent first calls may each look
    * it up and store an equivalent one.
    */
   public volatile Constructor constructorRef;

   public Report_RevenueJsonAdapter(Moshi moshi) {
      super();
      this.options = Options.of(new String[]{"requestId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "waterfallId", "revenue", "privacySettings", "time", "id"});
      // This String delegate serves requestId, zoneId, configId, waterfallId and id; subNetwork
      // gets its own String delegate below.
      this.stringAdapter = MoshiAdapters.adapter(moshi, String.class, "requestId", "moshi.adapter(String::cl…Set(),\n      \"requestId\")");
      // The JSON key is "connection", while the property name passed here and to the null and
      // missing errors is "connectionType".
      this.connectionTypeAdapter = MoshiAdapters.adapter(moshi, NetworkType.class, "connectionType", "moshi.adapter(NetworkTyp…ySet(), \"connectionType\")");
      this.adNetworkAdapter = MoshiAdapters.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.… emptySet(), \"adNetwork\")");
      this.subNetworkAdapter = MoshiAdapters.adapter(moshi, String.class, "subNetwork", "moshi.adapter(String::cl…emptySet(), \"subNetwork\")");
      // One Time delegate serves both requestResponseLatency and time.
      this.timeAdapter = MoshiAdapters.adapter(moshi, Time.class, "requestResponseLatency", "moshi.adapter(Time::clas…\"requestResponseLatency\")");
      this.deviceTimeInfoAdapter = MoshiAdapters.adapter(moshi, DeviceTimeInfo.class, "deviceTimeInfo", "moshi.adapter(DeviceTime…ySet(), \"deviceTimeInfo\")");
      this.revenueAdapter = MoshiAdapters.adapter(moshi, AdRevenue.class, "revenue", "moshi.adapter(AdRevenue:…   emptySet(), \"revenue\")");
      this.privacySettingsAdapter = MoshiAdapters.adapter(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet…Set(), \"privacySettings\")");
   }

   @Override
   public final String toString() {
      // 36 is the character length of the label "GeneratedJsonAdapter(Report.Revenue)".
      return StringBuilders.build(36, "GeneratedJsonAdapter(Report.Revenue)", "StringBuilder(capacity).…builderAction).toString()");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Moshi's beginObject fails unless the next token opens a JSON object, so arrays or scalars
      // are rejected before any key is read.
      reader.beginObject();
      // All 32 bits start set; the cases for privacySettings, time and id clear bits 10, 11 and 12
      // when those keys arrive, and a set bit later means the key was absent.
      int mask0 = -1;
      // Locals start null so absent keys can be detected after the loop; a key repeated in the
      // input simply overwrites the earlier value.
      String requestId = null;
      String zoneId = null;
      String configId = null;
      NetworkType connection = null;
      AdNetwork.Name adNetwork = null;
      String subNetwork = null;
      Time requestResponseLatency = null;
      DeviceTimeInfo deviceTimeInfo = null;
      String waterfallId = null;
      AdRevenue revenue = null;
      PrivacySettings privacySettings = null;
      Time time = null;
      String id = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown keys are skipped along with their values, so extra fields in the input do
               // not cause a failure.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Object value = this.stringAdapter.fromJson(reader);
               // A required key holding an explicit JSON null fails at once, with the reader's
               // path in the error; a key that is absent altogether is only detected after the
               // loop.
               if (value == null) {
                  throw Util.unexpectedNull("requestId", "requestId", reader);
               }

               requestId = (String)value;
               break;
            case 1:
               value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("zoneId", "zoneId", reader);
               }

               zoneId = (String)value;
               break;
            case 2:
               value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("configId", "configId", reader);
               }

               configId = (String)value;
               break;
            case 3:
               value = this.connectionTypeAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("connectionType", "connection", reader);
               }

               connection = (NetworkType)value;
               break;
            case 4:
               // adNetwork and subNetwork have no null check: a JSON null or a missing key leaves
               // them null, and they are passed on as null.
               adNetwork = (AdNetwork.Name)this.adNetworkAdapter.fromJson(reader);
               break;
            case 5:
               subNetwork = (String)this.subNetworkAdapter.fromJson(reader);
               break;
            case 6:
               value = this.timeAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
               }

               requestResponseLatency = (Time)value;
               break;
            case 7:
               value = this.deviceTimeInfoAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
               }

               deviceTimeInfo = (DeviceTimeInfo)value;
               break;
            case 8:
               value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
               }

               waterfallId = (String)value;
               break;
            case 9:
               value = this.revenueAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("revenue", "revenue", reader);
               }

               revenue = (AdRevenue)value;
               break;
            case 10:
               value = this.privacySettingsAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
               }

               privacySettings = (PrivacySettings)value;
               // -1025 is ~1024, so this clears only bit 10 and marks privacySettings as present.
               mask0 &= -1025;
               break;
            case 11:
               value = this.timeAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("time", "time", reader);
               }

               time = (Time)value;
               // -2049 is ~2048, clearing bit 11 for time.
               mask0 &= -2049;
               break;
            case 12:
               value = this.stringAdapter.fromJson(reader);
               if (value == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               id = (String)value;
               // -4097 is ~4096, clearing bit 12 for id.
               mask0 &= -4097;
         }
      }

      // The closing brace is consumed before any missing-key check, so errors for absent keys are
      // raised only after the whole object is read. -7169 is ~(1024+2048+4096), so mask0 equals it
      // only when privacySettings, time and id were all read.
      reader.endObject();
      // All properties that have defaults were present, so the primary constructor can be used.
      if (mask0 == -7169) {
         // Required keys are checked in constructor order, so when several are absent the first in
         // that order is the one reported.
         if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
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
         } else if (waterfallId == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
         } else if (revenue == null) {
            throw Util.missingProperty("revenue", "revenue", reader);
         } else {
            // These three cannot be null here, because each mask bit is cleared only after a
            // non-null value has been stored in its local.
            return new Report.Revenue(requestId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, deviceTimeInfo, waterfallId, revenue, Objects.requireNonNull(privacySettings), Objects.requireNonNull(time), Objects.requireNonNull(id));
         }
      } else {
         // Some defaulted properties are missing; the synthetic constructor fills them in from the mask.
         Constructor constructor = this.constructorRef;
         // The reflective lookup happens only on the first object that lacks a defaulted key;
         // later objects reuse the cached constructor.
         if (constructor == null) {
            // Thirteen property types followed by an int mask and Moshi's DefaultConstructorMarker
            // type, the shape Kotlin gives the synthetic constructor that fills in default
            // parameter values.
            Class[] parameterTypes = new Class[]{String.class, String.class, String.class, NetworkType.class, AdNetwork.Name.class, String.class, Time.class, DeviceTimeInfo.class, String.class, AdRevenue.class, PrivacySettings.class, Time.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            try {
               constructor = Report.Revenue.class.getDeclaredConstructor(parameterTypes);
            } catch (Throwable thrown) {
               // A failed lookup, such as NoSuchMethodException, is rethrown unchanged rather than
               // wrapped.
               throw sneakyThrow(thrown);
            }
            this.constructorRef = constructor;
         }

         // The same required-key checks as above, placed after the constructor lookup, so a
         // failing lookup surfaces before a missing-property error.
         if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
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
         } else if (waterfallId == null) {
            throw Util.missingProperty("waterfallId", "waterfallId", reader);
         } else if (revenue == null) {
            throw Util.missingProperty("revenue", "revenue", reader);
         } else {
            // mask0 tells the synthetic constructor which trailing parameters to default. For
            // example, with only id absent, mask0 is ~(1024+2048) = -3073, so bit 12 is still set
            // and the null in the id slot gives way to its default. The final null fills the
            // marker slot.
            Object[] args = new Object[]{requestId, zoneId, configId, connection, adNetwork, subNetwork, requestResponseLatency, deviceTimeInfo, waterfallId, revenue, privacySettings, time, id, mask0, null};
            Object result;
            try {
               // Any exception from newInstance, including InvocationTargetException wrapping an
               // error thrown by the constructor, is rethrown unchanged.
               result = constructor.newInstance(args);
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
            return (Report.Revenue)result;
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Report.Revenue value_ = (Report.Revenue)value;
      // A null value goes to Errors.throwNullPointer before any output is written; nullable values
      // need the adapter wrapped with nullSafe().
      if (value_ == null) {
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All thirteen keys are written every time, in this fixed order, whatever their values.
         writer.beginObject();
         writer.name("requestId");
         this.stringAdapter.toJson(writer, value_.requestId);
         writer.name("zoneId");
         this.stringAdapter.toJson(writer, value_.zoneId);
         writer.name("configId");
         this.stringAdapter.toJson(writer, value_.configId);
         writer.name("connection");
         this.connectionTypeAdapter.toJson(writer, value_.connection);
         writer.name("adNetwork");
         this.adNetworkAdapter.toJson(writer, value_.adNetwork);
         writer.name("subNetwork");
         this.subNetworkAdapter.toJson(writer, value_.subNetwork);
         writer.name("requestResponseLatency");
         this.timeAdapter.toJson(writer, value_.requestResponseLatency);
         writer.name("deviceTimeInfo");
         this.deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo);
         writer.name("waterfallId");
         // The waterfallId key is filled from the adUnitId property, and revenue from adRevenue,
         // so the JSON names differ from the property names read here.
         this.stringAdapter.toJson(writer, value_.adUnitId);
         writer.name("revenue");
         this.revenueAdapter.toJson(writer, value_.adRevenue);
         writer.name("privacySettings");
         this.privacySettingsAdapter.toJson(writer, value_.privacySettings);
         writer.name("time");
         this.timeAdapter.toJson(writer, value_.time);
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.endObject();
      }
   }

   // Rethrows checked reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...), because the
      // method never returns.
      throw (T) thrown;
   }
}
