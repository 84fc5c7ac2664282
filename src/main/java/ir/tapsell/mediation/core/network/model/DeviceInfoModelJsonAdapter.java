/*
 * Converts DeviceInfoModel objects to and from JSON objects with Moshi. Each value kind uses one
 * delegate adapter, fetched from the Moshi instance at construction. fromJson walks the object's
 * keys and matches each against a fixed table of 31 names by index. It collects the values into
 * locals, then builds the model in a single constructor call. Only deviceOs, deviceOsVersion and
 * developmentPlatform are required: a JSON null or an absent key for any of them ends in an
 * exception, while the other 28 fields may stay null. toJson writes the same 31 names back in the
 * table's order.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.collections.EmptySet;
import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.SizedStrings;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class DeviceInfoModelJsonAdapter extends JsonAdapter {
   /**
    * Name table read by selectName in fromJson. Each name's position is its case number in the
    * switch, so reordering names here without renumbering the cases would send values into the
    * wrong locals.
    */
   public final Options options;
   /**
    * Serves the two required string fields, deviceOs and developmentPlatform; fromJson treats a
    * null from it as an error.
    */
   public final JsonAdapter stringAdapter;
   /**
    * Requested for the primitive int type and used only for the required deviceOsVersion.
    */
   public final JsonAdapter intAdapter;
   /**
    * Serves the optional string fields, whose null results are kept as null in the model.
    */
   public final JsonAdapter nullableStringAdapter;
   /**
    * Boxed Integer type, so optional int fields such as screenWidth can hold null.
    */
   public final JsonAdapter nullableIntAdapter;
   public final JsonAdapter nullableLongAdapter;
   public final JsonAdapter nullableBooleanAdapter;

   public DeviceInfoModelJsonAdapter(Moshi moshi) {
      this.options = Options.of("deviceOs", "deviceOsVersion", "developmentPlatform", "androidId", "appSetId", "appSetScope", "appVersionCode", "appVersionName", "packageName", "deviceBrand", "deviceModel", "deviceLanguage", "advertisingId", "limitAdTrackingEnabled", "deviceManufacturer", "deviceBoard", "deviceProduct", "deviceDesignName", "deviceDisplayName", "screenLayoutSize", "screenWidth", "screenHeight", "screenDensity", "faceBookAttributionId", "amazonFireAdvertisingId", "amazonFireLimitAdTracking", "bootloaderVersion", "cpuAbi", "imei", "adjustId", "gmsVersion");
      // One empty annotation set is shared by every lookup, so each delegate is the plain adapter
      // for its type with no qualifier.
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // The last argument is a field name given to the lookup; the same delegate then serves every
      // other field of that type, such as developmentPlatform.
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "deviceOs");
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "deviceOsVersion");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "androidId");
      this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "appSetScope");
      this.nullableLongAdapter = moshi.adapter(Long.class, noAnnotations, "appVersionCode");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "limitAdTrackingEnabled");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Calling getClass on a null reader throws NullPointerException before any reading starts.
      reader.getClass();
      reader.beginObject();
      // Every field starts as null, so after the loop null means the key never appeared.
      // deviceOsVersion is boxed for the same reason, even though the model receives a primitive
      // int.
      Integer deviceOsVersion = null;
      String deviceOs = null;
      String developmentPlatform = null;
      String androidId = null;
      String appSetId = null;
      Integer appSetScope = null;
      Long appVersionCode = null;
      String appVersionName = null;
      String packageName = null;
      String deviceBrand = null;
      String deviceModel = null;
      String deviceLanguage = null;
      String advertisingId = null;
      Boolean limitAdTrackingEnabled = null;
      String deviceManufacturer = null;
      String deviceBoard = null;
      String deviceProduct = null;
      String deviceDesignName = null;
      String deviceDisplayName = null;
      Integer screenLayoutSize = null;
      Integer screenWidth = null;
      Integer screenHeight = null;
      Integer screenDensity = null;
      String faceBookAttributionId = null;
      String amazonFireAdvertisingId = null;
      Integer amazonFireLimitAdTracking = null;
      String bootloaderVersion = null;
      String cpuAbi = null;
      String imei = null;
      String adjustId = null;
      Long gmsVersion = null;

      while(reader.hasNext()) {
         // selectName returns the key's index in options, or -1 when the key is not in the table.
         // A repeated key simply overwrites the earlier value, so the last occurrence wins.
         switch (reader.selectName(this.options)) {
            case -1:
               // An unknown key is skipped together with its whole value, nested objects included,
               // so extra fields do not break parsing.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               deviceOs = (String) this.stringAdapter.fromJson(reader);
               // A key that is present with a null value is rejected here, naming the field. It is
               // not left for the missing-key check after the loop.
               if (deviceOs == null) {
                  throw Util.unexpectedNull("deviceOs", "deviceOs", reader);
               }
               break;
            case 1:
               deviceOsVersion = (Integer) this.intAdapter.fromJson(reader);
               if (deviceOsVersion == null) {
                  throw Util.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader);
               }
               break;
            case 2:
               developmentPlatform = (String) this.stringAdapter.fromJson(reader);
               if (developmentPlatform == null) {
                  throw Util.unexpectedNull("developmentPlatform", "developmentPlatform", reader);
               }
               break;
            case 3:
               // Optional fields keep whatever the delegate returns, JSON null included, with no
               // check.
               androidId = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               appSetId = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 5:
               appSetScope = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 6:
               appVersionCode = (Long) this.nullableLongAdapter.fromJson(reader);
               break;
            case 7:
               appVersionName = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 8:
               packageName = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 9:
               deviceBrand = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 10:
               deviceModel = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 11:
               deviceLanguage = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 12:
               advertisingId = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 13:
               limitAdTrackingEnabled = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
               break;
            case 14:
               deviceManufacturer = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 15:
               deviceBoard = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 16:
               deviceProduct = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 17:
               deviceDesignName = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 18:
               deviceDisplayName = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 19:
               screenLayoutSize = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 20:
               screenWidth = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 21:
               screenHeight = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 22:
               screenDensity = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 23:
               faceBookAttributionId = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 24:
               amazonFireAdvertisingId = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 25:
               amazonFireLimitAdTracking = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 26:
               bootloaderVersion = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 27:
               cpuAbi = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 28:
               imei = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 29:
               adjustId = (String) this.nullableStringAdapter.fromJson(reader);
               break;
            case 30:
               gmsVersion = (Long) this.nullableLongAdapter.fromJson(reader);
               break;
            default:
               break;
         }
      }

      // The object is closed before the required checks, so a missing-field error is raised only
      // after the entire object has been consumed.
      reader.endObject();
      // The checks run in a fixed order, so when several required keys are absent the error names
      // deviceOs first, then deviceOsVersion, then developmentPlatform.
      if (deviceOs == null) {
         throw Util.missingProperty("deviceOs", "deviceOs", reader);
      } else if (deviceOsVersion == null) {
         throw Util.missingProperty("deviceOsVersion", "deviceOsVersion", reader);
      } else {
         // Unboxing happens only after the null check above, so it cannot throw. For example,
         // {"deviceOs":"android","deviceOsVersion":30,"developmentPlatform":"native"} reaches the
         // constructor with 30 and with all 28 optional fields null.
         int deviceOsVersionValue = deviceOsVersion;
         if (developmentPlatform == null) {
            throw Util.missingProperty("developmentPlatform", "developmentPlatform", reader);
         } else {
            // The argument order must match DeviceInfoModel's constructor parameters; here it
            // follows the options table.
            return new DeviceInfoModel(
               deviceOs,
               deviceOsVersionValue,
               developmentPlatform,
               androidId,
               appSetId,
               appSetScope,
               appVersionCode,
               appVersionName,
               packageName,
               deviceBrand,
               deviceModel,
               deviceLanguage,
               advertisingId,
               limitAdTrackingEnabled,
               deviceManufacturer,
               deviceBoard,
               deviceProduct,
               deviceDesignName,
               deviceDisplayName,
               screenLayoutSize,
               screenWidth,
               screenHeight,
               screenDensity,
               faceBookAttributionId,
               amazonFireAdvertisingId,
               amazonFireLimitAdTracking,
               bootloaderVersion,
               cpuAbi,
               imei,
               adjustId,
               gmsVersion
            );
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast comes before the null test, which works because casting null succeeds in Java.
      DeviceInfoModel value_ = (DeviceInfoModel) value;
      writer.getClass();
      if (value_ != null) {
         // All 31 names are written in table order, optional ones even when their value is null.
         // Whether a null pair actually appears in the output depends on the writer's
         // serializeNulls setting.
         writer.beginObject();
         writer.name("deviceOs");
         this.stringAdapter.toJson(writer, value_.getDeviceOs());
         writer.name("deviceOsVersion");
         this.intAdapter.toJson(writer, value_.getDeviceOsVersion());
         writer.name("developmentPlatform");
         this.stringAdapter.toJson(writer, value_.getDevelopmentPlatform());
         writer.name("androidId");
         this.nullableStringAdapter.toJson(writer, value_.getAndroidId());
         writer.name("appSetId");
         this.nullableStringAdapter.toJson(writer, value_.getAppSetId());
         writer.name("appSetScope");
         this.nullableIntAdapter.toJson(writer, value_.getAppSetScope());
         writer.name("appVersionCode");
         this.nullableLongAdapter.toJson(writer, value_.getAppVersionCode());
         writer.name("appVersionName");
         this.nullableStringAdapter.toJson(writer, value_.getAppVersionName());
         writer.name("packageName");
         this.nullableStringAdapter.toJson(writer, value_.getPackageName());
         writer.name("deviceBrand");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceBrand());
         writer.name("deviceModel");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceModel());
         writer.name("deviceLanguage");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceLanguage());
         writer.name("advertisingId");
         this.nullableStringAdapter.toJson(writer, value_.getAdvertisingId());
         writer.name("limitAdTrackingEnabled");
         this.nullableBooleanAdapter.toJson(writer, value_.getLimitAdTrackingEnabled());
         writer.name("deviceManufacturer");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceManufacturer());
         writer.name("deviceBoard");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceBoard());
         writer.name("deviceProduct");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceProduct());
         writer.name("deviceDesignName");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceDesignName());
         writer.name("deviceDisplayName");
         this.nullableStringAdapter.toJson(writer, value_.getDeviceDisplayName());
         writer.name("screenLayoutSize");
         this.nullableIntAdapter.toJson(writer, value_.getScreenLayoutSize());
         writer.name("screenWidth");
         this.nullableIntAdapter.toJson(writer, value_.getScreenWidth());
         writer.name("screenHeight");
         this.nullableIntAdapter.toJson(writer, value_.getScreenHeight());
         writer.name("screenDensity");
         this.nullableIntAdapter.toJson(writer, value_.getScreenDensity());
         writer.name("faceBookAttributionId");
         this.nullableStringAdapter.toJson(writer, value_.getFaceBookAttributionId());
         writer.name("amazonFireAdvertisingId");
         this.nullableStringAdapter.toJson(writer, value_.getAmazonFireAdvertisingId());
         writer.name("amazonFireLimitAdTracking");
         this.nullableIntAdapter.toJson(writer, value_.getAmazonFireLimitAdTracking());
         writer.name("bootloaderVersion");
         this.nullableStringAdapter.toJson(writer, value_.getBootloaderVersion());
         writer.name("cpuAbi");
         this.nullableStringAdapter.toJson(writer, value_.getCpuAbi());
         writer.name("imei");
         this.nullableStringAdapter.toJson(writer, value_.getImei());
         writer.name("adjustId");
         this.nullableStringAdapter.toJson(writer, value_.getAdjustId());
         writer.name("gmsVersion");
         this.nullableLongAdapter.toJson(writer, value_.getGmsVersion());
         writer.endObject();
         return;
      }
      // Reached only for a null value, which this adapter does not write itself; the message
      // points callers to nullSafe().
      Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public final String toString() {
      // Returns a fixed label that names the model type this adapter handles.
      return SizedStrings.build(37, "GeneratedJsonAdapter(DeviceInfoModel)");
   }
}
