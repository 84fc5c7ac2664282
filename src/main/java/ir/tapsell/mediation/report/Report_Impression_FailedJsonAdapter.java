/*
 * Maps a Report.Impression.Failed to and from a JSON object whose thirteen keys include a required
 * message string. fromJson reads the object in one pass, dispatching each recognised key to a
 * typed adapter, failing on explicit nulls for required values and discarding unrecognised keys.
 * After the object closes it verifies the required values. It then builds the report with the
 * plain constructor if privacySettings, time and id were all present, and otherwise through a
 * cached reflective constructor that receives a bitmask of which of those three were missing.
 * toJson emits the same thirteen keys in a fixed order from the report's fields.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.Strings;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes {@link Report.Impression.Failed} as JSON.
 */
public final class Report_Impression_FailedJsonAdapter extends JsonAdapter {
  /**
   * Index positions in this name list are the case labels of the fromJson switch, so message at
   * position 9 must stay aligned with case 9.
   */
  public final Options options;

  /**
   * Reused for requestId, waterfallId, zoneId, configId, message and id, all of which reject null
   * on read.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter connectionTypeAdapter;

  public final JsonAdapter adNetworkAdapter;

  /**
   * Kept apart from stringAdapter because subNetwork is optional and its null result is stored
   * without a check.
   */
  public final JsonAdapter subNetworkAdapter;

  /**
   * One Time adapter serves both requestResponseLatency and time.
   */
  public final JsonAdapter timeAdapter;

  public final JsonAdapter deviceTimeInfoAdapter;

  public final JsonAdapter privacySettingsAdapter;

  /**
   * Cached reflective constructor, set on the first read that lacks a defaulted property; volatile
   * publishes it across threads, and concurrent first reads at worst each perform the lookup.
   */
  public volatile Constructor constructorRef;

  public Report_Impression_FailedJsonAdapter(Moshi moshi) {
    super();
    this.options = Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "message", "privacySettings", "time", "id");
    // getClass on a null Moshi throws NullPointerException, rejecting it before any adapter
    // lookup.
    moshi.getClass();
    this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "requestId", "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")");
    this.connectionTypeAdapter = TaskRequestFactory.adapter(moshi, NetworkType.class, "connectionType", "moshi.adapter(NetworkTyp\u2026ySet(), \"connectionType\")");
    this.adNetworkAdapter = TaskRequestFactory.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
    this.subNetworkAdapter = TaskRequestFactory.adapter(moshi, String.class, "subNetwork", "moshi.adapter(String::cl\u2026emptySet(), \"subNetwork\")");
    this.timeAdapter = TaskRequestFactory.adapter(moshi, Time.class, "requestResponseLatency", "moshi.adapter(Time::clas\u2026\"requestResponseLatency\")");
    this.deviceTimeInfoAdapter = TaskRequestFactory.adapter(moshi, DeviceTimeInfo.class, "deviceTimeInfo", "moshi.adapter(DeviceTime\u2026ySet(), \"deviceTimeInfo\")");
    this.privacySettingsAdapter = TaskRequestFactory.adapter(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet\u2026Set(), \"privacySettings\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Constructor constructor;
      Report.Impression.Failed newInstance;
      // Bits are cleared as properties with default values are read
      int i = -1;
      PrivacySettings privacySettings = null;
      String subNetwork = null;
      Time requestResponseLatency = null;
      Time time = null;
      String zoneId = null;
      String waterfallId = null;
      String requestId = null;
      String message = null;
      String configId = null;
      String id = null;
      NetworkType connection = null;
      AdNetwork.Name adNetwork = null;
      DeviceTimeInfo deviceTimeInfo = null;
      // Rejects a null reader through the same getClass check.
      reader.getClass();
      reader.beginObject();
      while (reader.hasNext()) {
        // Unlisted names yield -1 and are skipped with their values; names in options yield their
        // index.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            requestId = (String) this.stringAdapter.fromJson(reader);
            if (requestId == null) {
              throw Util.unexpectedNull("requestId", "requestId", reader);
            } else {
              continue;
            }
          case 1:
            waterfallId = (String) this.stringAdapter.fromJson(reader);
            if (waterfallId == null) {
              throw Util.unexpectedNull("waterfallId", "waterfallId", reader);
            } else {
              continue;
            }
          case 2:
            zoneId = (String) this.stringAdapter.fromJson(reader);
            if (zoneId == null) {
              throw Util.unexpectedNull("zoneId", "zoneId", reader);
            } else {
              continue;
            }
          case 3:
            configId = (String) this.stringAdapter.fromJson(reader);
            if (configId == null) {
              throw Util.unexpectedNull("configId", "configId", reader);
            } else {
              continue;
            }
          case 4:
            connection = (NetworkType) this.connectionTypeAdapter.fromJson(reader);
            if (connection == null) {
              throw Util.unexpectedNull("connectionType", "connection", reader);
            } else {
              continue;
            }
          case 5:
            // No null check for adNetwork or subNetwork, so both may reach the constructor as
            // null.
            adNetwork = (AdNetwork.Name) this.adNetworkAdapter.fromJson(reader);
            continue;
          case 6:
            subNetwork = (String) this.subNetworkAdapter.fromJson(reader);
            continue;
          case 7:
            requestResponseLatency = (Time) this.timeAdapter.fromJson(reader);
            if (requestResponseLatency == null) {
              throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader);
            } else {
              continue;
            }
          case 8:
            deviceTimeInfo = (DeviceTimeInfo) this.deviceTimeInfoAdapter.fromJson(reader);
            if (deviceTimeInfo == null) {
              throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader);
            } else {
              continue;
            }
          case 9:
            // message shares stringAdapter with the id strings, so it gets the same null rejection
            // as them.
            message = (String) this.stringAdapter.fromJson(reader);
            if (message == null) {
              throw Util.unexpectedNull("message", "message", reader);
            } else {
              continue;
            }
          case 10:
            privacySettings = (PrivacySettings) this.privacySettingsAdapter.fromJson(reader);
            if (privacySettings == null) {
              throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
            }
            // Clears bit 10 (-1025 is ~1024); bits 11 and 12 follow for time and id, one bit per
            // defaulted parameter position.
            i = i & -1025;
            continue;
          case 11:
            time = (Time) this.timeAdapter.fromJson(reader);
            if (time == null) {
              throw Util.unexpectedNull("time", "time", reader);
            }
            i = i & -2049;
            continue;
          case 12:
            id = (String) this.stringAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            i = i & -4097;
            continue;
          default:
        }
      }
      reader.endObject();
      Object[] args = new Object[15];
      // All properties with default values were present, so the primary constructor is used
      if (i == -7169) {
        // Presence checks repeat because a key missing from the JSON never reaches the loop's null
        // checks.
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
        if (message == null) {
          throw Util.missingProperty("message", "message", reader);
        }
        // The three requireNonNull calls only restate what the mask test already proved.
        newInstance = new Report.Impression.Failed(
          requestId,
          waterfallId,
          zoneId,
          configId,
          connection,
          adNetwork,
          subNetwork,
          requestResponseLatency,
          deviceTimeInfo,
          message,
          Objects.requireNonNull(privacySettings),
          Objects.requireNonNull(time),
          Objects.requireNonNull(id)
        );
        return newInstance;
      }
      // Taken when one or more of privacySettings, time or id was absent from the input.
      constructor = this.constructorRef;
      if (constructor == null) {
        // Integer.TYPE and the marker class pick Kotlin's synthetic default-argument constructor,
        // which substitutes a default for each parameter whose bit in the int is set.
        constructor = Report.Impression.Failed.class.getDeclaredConstructor(
          String.class,
          String.class,
          String.class,
          String.class,
          NetworkType.class,
          AdNetwork.Name.class,
          String.class,
          Time.class,
          DeviceTimeInfo.class,
          String.class,
          PrivacySettings.class,
          Time.class,
          String.class,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        );
        this.constructorRef = constructor;
      }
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
      if (message == null) {
        throw Util.missingProperty("message", "message", reader);
      }
      // Absent defaulted values are passed as null and replaced by the constructor according to
      // the mask in args[13].
      args[0] = requestId;
      args[1] = waterfallId;
      args[2] = zoneId;
      args[3] = configId;
      args[4] = connection;
      args[5] = adNetwork;
      args[6] = subNetwork;
      args[7] = requestResponseLatency;
      args[8] = deviceTimeInfo;
      args[9] = message;
      args[10] = privacySettings;
      args[11] = time;
      args[12] = id;
      args[13] = Integer.valueOf(i);
      // The final marker argument is always null.
      args[14] = null;
      newInstance = (Report.Impression.Failed) constructor.newInstance(args);
      return newInstance;
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions from reflection escape unchanged even though fromJson
      // declares only IOException.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // A null value passes the cast and is handled after the if block.
    Report.Impression.Failed failed = (Report.Impression.Failed) value;
    writer.getClass();
    if (failed != null) {
      writer.beginObject();
      // Written keys map to differently named fields in several places, such as waterfallId from
      // placementId and message from errorMessage, keeping them symmetric with fromJson.
      writer.name("requestId");
      this.stringAdapter.toJson(writer, failed.requestId);
      writer.name("waterfallId");
      this.stringAdapter.toJson(writer, failed.placementId);
      writer.name("zoneId");
      this.stringAdapter.toJson(writer, failed.adId);
      writer.name("configId");
      this.stringAdapter.toJson(writer, failed.configId);
      writer.name("connection");
      this.connectionTypeAdapter.toJson(writer, failed.connection);
      writer.name("adNetwork");
      this.adNetworkAdapter.toJson(writer, failed.adNetworkName);
      writer.name("subNetwork");
      this.subNetworkAdapter.toJson(writer, failed.adNetworkPlacementId);
      writer.name("requestResponseLatency");
      this.timeAdapter.toJson(writer, failed.requestTime);
      writer.name("deviceTimeInfo");
      this.deviceTimeInfoAdapter.toJson(writer, failed.deviceTimeInfo);
      writer.name("message");
      // message goes through stringAdapter like the other required strings.
      this.stringAdapter.toJson(writer, failed.errorMessage);
      writer.name("privacySettings");
      this.privacySettingsAdapter.toJson(writer, failed.privacySettings);
      writer.name("time");
      this.timeAdapter.toJson(writer, failed.responseTime);
      writer.name("id");
      this.stringAdapter.toJson(writer, failed.reportId);
      writer.endObject();
      return;
    }
    // Nothing is written for a null report; it is reported through Errors.nullValue instead.
    Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public final String toString() {
    // Returns the result of Strings.decode for these arguments as the adapter's label.
    String decode = Strings.decode(46, "GeneratedJsonAdapter(Report.Impression.Failed)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return decode;
  }

  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
