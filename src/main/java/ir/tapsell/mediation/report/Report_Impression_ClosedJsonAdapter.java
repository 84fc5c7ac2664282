/*
 * Converts a Report.Impression.Closed to and from a JSON object with thirteen named properties.
 * fromJson walks the object once, routing each known name through the per-type adapters built in
 * the constructor, rejecting explicit nulls for required values and skipping unknown names. It
 * then checks that every required value was seen. It builds the report through the public
 * constructor, or through a reflectively found constructor that takes a bitmask when any of
 * privacySettings, time or id was absent. toJson writes all thirteen properties in a fixed order,
 * and the cached constructor is the only state kept between calls.
 */
package ir.tapsell.mediation.report;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;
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
 * Reads and writes {@link Report.Impression.Closed} as JSON.
 */
public final class Report_Impression_ClosedJsonAdapter extends JsonAdapter {
  /**
   * The name order here fixes the indices returned by selectName, so requestId is case 0 and id is
   * case 12; inserting or reordering a name means renumbering the switch cases to match.
   */
  public final Options options;

  /**
   * Shared by requestId, waterfallId, zoneId, configId and id; every String property except
   * subNetwork is read and written through it.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter connectionTypeAdapter;

  public final JsonAdapter adNetworkAdapter;

  /**
   * A separate String adapter for subNetwork, whose value is kept even when null, unlike the
   * values read through stringAdapter.
   */
  public final JsonAdapter subNetworkAdapter;

  /**
   * Shared by requestResponseLatency and time, which both hold a Time.
   */
  public final JsonAdapter timeAdapter;

  public final JsonAdapter deviceTimeInfoAdapter;

  public final JsonAdapter completionStateAdapter;

  public final JsonAdapter privacySettingsAdapter;

  /**
   * Filled on first use by the reflective path in fromJson and reused afterwards; volatile so a
   * constructor stored by one thread is seen by others, and a race only repeats the lookup.
   */
  public volatile Constructor constructorRef;

  public Report_Impression_ClosedJsonAdapter(Moshi moshi) {
    super();
    this.options = Options.of("requestId", "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency", "deviceTimeInfo", "completionState", "privacySettings", "time", "id");
    // Calling getClass on a null Moshi throws NullPointerException before any adapter is
    // requested, so this acts as a null check.
    moshi.getClass();
    // Each adapter is obtained once here and reused by every fromJson and toJson call.
    this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "requestId", "moshi.adapter(String::cl\u2026Set(),\n      \"requestId\")");
    this.connectionTypeAdapter = TaskRequestFactory.adapter(moshi, NetworkType.class, "connectionType", "moshi.adapter(NetworkTyp\u2026ySet(), \"connectionType\")");
    this.adNetworkAdapter = TaskRequestFactory.adapter(moshi, AdNetwork.Name.class, "adNetwork", "moshi.adapter(AdNetwork.\u2026 emptySet(), \"adNetwork\")");
    this.subNetworkAdapter = TaskRequestFactory.adapter(moshi, String.class, "subNetwork", "moshi.adapter(String::cl\u2026emptySet(), \"subNetwork\")");
    this.timeAdapter = TaskRequestFactory.adapter(moshi, Time.class, "requestResponseLatency", "moshi.adapter(Time::clas\u2026\"requestResponseLatency\")");
    this.deviceTimeInfoAdapter = TaskRequestFactory.adapter(moshi, DeviceTimeInfo.class, "deviceTimeInfo", "moshi.adapter(DeviceTime\u2026ySet(), \"deviceTimeInfo\")");
    this.completionStateAdapter = TaskRequestFactory.adapter(moshi, AdShowCompletionState.class, "completionState", "moshi.adapter(AdShowComp\u2026Set(), \"completionState\")");
    this.privacySettingsAdapter = TaskRequestFactory.adapter(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet\u2026Set(), \"privacySettings\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Constructor constructor;
      Report.Impression.Closed newInstance;
      // Bits are cleared as properties with default values are read
      int i = -1;
      PrivacySettings privacySettings = null;
      String subNetwork = null;
      Time time = null;
      String waterfallId = null;
      String requestId = null;
      String zoneId = null;
      String configId = null;
      String id = null;
      NetworkType connection = null;
      AdNetwork.Name adNetwork = null;
      Time requestResponseLatency = null;
      DeviceTimeInfo deviceTimeInfo = null;
      AdShowCompletionState completionState = null;
      // Same getClass null check, here on the reader before anything is consumed.
      reader.getClass();
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName returns the matching index into options, or -1 for a name not listed, which
        // is then skipped with its value so unknown properties do not fail parsing.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            requestId = (String) this.stringAdapter.fromJson(reader);
            // An explicit JSON null for a required property fails at once with unexpectedNull; a
            // key that never appears is caught later by missingProperty.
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
            // adNetwork is never null-checked, here or before construction, so an explicit null
            // and an absent key both leave it null.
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
            completionState = (AdShowCompletionState) this.completionStateAdapter.fromJson(reader);
            if (completionState == null) {
              throw Util.unexpectedNull("completionState", "completionState", reader);
            } else {
              continue;
            }
          case 10:
            privacySettings = (PrivacySettings) this.privacySettingsAdapter.fromJson(reader);
            if (privacySettings == null) {
              throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
            }
            // -1025 is ~1024, clearing bit 10 for privacySettings; time clears bit 11 (~2048) and
            // id clears bit 12 (~4096), matching those parameters' positions in the constructor.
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
        // Required properties are checked again here because the read loop only rejects explicit
        // nulls, not keys that never appeared.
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
        if (completionState == null) {
          throw Util.missingProperty("completionState", "completionState", reader);
        }
        // requireNonNull cannot fail here, since reaching this branch means all three defaulted
        // values were read and null-checked.
        newInstance = new Report.Impression.Closed(
          requestId,
          waterfallId,
          zoneId,
          configId,
          connection,
          adNetwork,
          subNetwork,
          requestResponseLatency,
          deviceTimeInfo,
          completionState,
          Objects.requireNonNull(privacySettings),
          Objects.requireNonNull(time),
          Objects.requireNonNull(id)
        );
        return newInstance;
      }
      // Reached only when at least one defaulted property was missing; the constructor is looked
      // up once and cached in constructorRef.
      constructor = this.constructorRef;
      if (constructor == null) {
        // The trailing int and marker parameters select Kotlin's synthetic default-argument
        // constructor, which fills each parameter whose mask bit is still set with its declared
        // default.
        constructor = Report.Impression.Closed.class.getDeclaredConstructor(
          String.class,
          String.class,
          String.class,
          String.class,
          NetworkType.class,
          AdNetwork.Name.class,
          String.class,
          Time.class,
          DeviceTimeInfo.class,
          AdShowCompletionState.class,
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
      if (completionState == null) {
        throw Util.missingProperty("completionState", "completionState", reader);
      }
      // Missing defaulted values go in as null; their still-set bits in args[13] tell the
      // constructor to replace those slots.
      args[0] = requestId;
      args[1] = waterfallId;
      args[2] = zoneId;
      args[3] = configId;
      args[4] = connection;
      args[5] = adNetwork;
      args[6] = subNetwork;
      args[7] = requestResponseLatency;
      args[8] = deviceTimeInfo;
      args[9] = completionState;
      args[10] = privacySettings;
      args[11] = time;
      args[12] = id;
      args[13] = Integer.valueOf(i);
      // The marker parameter always receives null.
      args[14] = null;
      newInstance = (Report.Impression.Closed) constructor.newInstance(args);
      return newInstance;
    } catch (Throwable thrown) {
      // Any Throwable, including checked reflection exceptions from getDeclaredConstructor or
      // newInstance, propagates unchanged through rethrow instead of being wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // The cast comes before the null check; a null value casts without error and falls through to
    // the final branch.
    Report.Impression.Closed closed = (Report.Impression.Closed) value;
    writer.getClass();
    if (closed != null) {
      writer.beginObject();
      // JSON names differ from several field names: waterfallId comes from placementId, zoneId
      // from adId, subNetwork from adNetworkPlacementId, requestResponseLatency from requestTime,
      // time from responseTime and id from reportId, matching the keys fromJson reads.
      writer.name("requestId");
      this.stringAdapter.toJson(writer, closed.requestId);
      writer.name("waterfallId");
      this.stringAdapter.toJson(writer, closed.placementId);
      writer.name("zoneId");
      this.stringAdapter.toJson(writer, closed.adId);
      writer.name("configId");
      this.stringAdapter.toJson(writer, closed.configId);
      writer.name("connection");
      this.connectionTypeAdapter.toJson(writer, closed.connection);
      writer.name("adNetwork");
      // adNetwork and subNetwork are handed to their adapters even when null; how a null is
      // written is up to those adapters.
      this.adNetworkAdapter.toJson(writer, closed.adNetworkName);
      writer.name("subNetwork");
      this.subNetworkAdapter.toJson(writer, closed.adNetworkPlacementId);
      writer.name("requestResponseLatency");
      this.timeAdapter.toJson(writer, closed.requestTime);
      writer.name("deviceTimeInfo");
      this.deviceTimeInfoAdapter.toJson(writer, closed.deviceTimeInfo);
      writer.name("completionState");
      this.completionStateAdapter.toJson(writer, closed.completionState);
      writer.name("privacySettings");
      this.privacySettingsAdapter.toJson(writer, closed.privacySettings);
      writer.name("time");
      this.timeAdapter.toJson(writer, closed.responseTime);
      writer.name("id");
      this.stringAdapter.toJson(writer, closed.reportId);
      writer.endObject();
      return;
    }
    // A null report writes nothing and is passed to Errors.nullValue with a message pointing to
    // nullSafe.
    Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public final String toString() {
    // The returned label is whatever Strings.decode yields for these arguments.
    String decode = Strings.decode(46, "GeneratedJsonAdapter(Report.Impression.Closed)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return decode;
  }

  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
