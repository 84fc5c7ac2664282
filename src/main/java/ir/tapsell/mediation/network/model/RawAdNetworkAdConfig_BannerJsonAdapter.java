/*
 * Converts the Banner variant of RawAdNetworkAdConfig to and from a JSON object with the keys
 * adNetwork, zoneId, gapTime, timeout and options, through Moshi. fromJson maps each key by its
 * index in nameOptions to an adapter and stores the decoded value in a local. When options was
 * present it calls the ordinary constructor; otherwise it calls a cached, reflectively found
 * constructor that fills in the default. toJson emits the five keys in order. The adapters are
 * resolved once in the constructor, and cachedConstructor is the only field that changes
 * afterward.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.StringUtils;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.Nulls;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class RawAdNetworkAdConfig_BannerJsonAdapter extends JsonAdapter {
  /**
   * The indexes of these names are the switch cases in fromJson, so both must change together.
   */
  public final Options nameOptions = Options.of("adNetwork", "zoneId", "gapTime", "timeout",
      "options");

  /**
   * Decodes and encodes both adNetwork and zoneId; timeAdapter likewise handles both gapTime and
   * timeout.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter timeAdapter;

  public final JsonAdapter adOptionsAdapter;

  /**
   * Looked up lazily the first time options is missing; volatile so threads see the stored
   * reference, and concurrent first reads only repeat the lookup.
   */
  public volatile Constructor cachedConstructor;

  public RawAdNetworkAdConfig_BannerJsonAdapter(Moshi moshi) {
    // Each adapter is requested with the Moshi instance, the value type and the first property
    // name that uses it.
    this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "adNetwork", "moshi.adapter(String::cl…Set(),\n      \"adNetwork\")");
    this.timeAdapter = TaskRequestFactory.adapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
    this.adOptionsAdapter = TaskRequestFactory.adapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String adNetwork = null;
      String zoneId = null;
      Time gapTime = null;
      Time timeout = null;
      AdOptions options = null;
      // Bits are cleared for optional properties that were present in the JSON
      int mask = 0xffffffff;
      // Unknown keys are skipped with their values, and a key seen twice keeps its last value.
      while (reader.hasNext()) {
        switch (reader.selectName(nameOptions)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            adNetwork = (String) stringAdapter.fromJson(reader);
            // Rejects a JSON null for a required field, which is a separate error from the key
            // being absent.
            if (adNetwork == null) {
              throw Util.unexpectedNull("adNetwork", "adNetwork", reader);
            }
            break;

          case 1:
            zoneId = (String) stringAdapter.fromJson(reader);
            if (zoneId == null) {
              throw Util.unexpectedNull("zoneId", "zoneId", reader);
            }
            break;

          case 2:
            gapTime = (Time) timeAdapter.fromJson(reader);
            if (gapTime == null) {
              throw Util.unexpectedNull("gapTime", "gapTime", reader);
            }
            break;

          case 3:
            timeout = (Time) timeAdapter.fromJson(reader);
            if (timeout == null) {
              throw Util.unexpectedNull("timeout", "timeout", reader);
            }
            break;

          case 4:
            options = (AdOptions) adOptionsAdapter.fromJson(reader);
            if (options == null) {
              throw Util.unexpectedNull("options_", "options", reader);
            }
            // Clears bit 4 (0x10), which stands for options, the fifth constructor parameter.
            mask &= 0xffffffef;
            break;
        }
      }
      reader.endObject();
      // Example: if options was read, the mask is 0xffffffef and the direct constructor is used;
      // if not, it is still 0xffffffff and the defaults constructor is used.
      if (mask == 0xffffffef) {
        if (adNetwork == null) {
          throw Util.missingProperty("adNetwork", "adNetwork", reader);
        }
        if (zoneId == null) {
          throw Util.missingProperty("zoneId", "zoneId", reader);
        }
        if (gapTime == null) {
          throw Util.missingProperty("gapTime", "gapTime", reader);
        }
        if (timeout == null) {
          throw Util.missingProperty("timeout", "timeout", reader);
        }
        // requireNonNull cannot fail here, since bit 4 is cleared only after options passed its
        // null check.
        return new RawAdNetworkAdConfig.Banner(adNetwork, zoneId, gapTime, timeout, Objects.requireNonNull(options));
      }
      // Missing optional properties: use the synthetic constructor that applies defaults
      Constructor<RawAdNetworkAdConfig.Banner> localConstructor = this.cachedConstructor;
      if (localConstructor == null) {
        // The signature is the five properties in order, then the int mask and the defaults marker
        // type; the marker is passed as null.
        localConstructor = cachedConstructor = RawAdNetworkAdConfig.Banner.class.getDeclaredConstructor(String.class, String.class, Time.class, Time.class, AdOptions.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
      }
      // These checks are repeated on the defaults path, because only options has a default.
      if (adNetwork == null) {
        throw Util.missingProperty("adNetwork", "adNetwork", reader);
      }
      if (zoneId == null) {
        throw Util.missingProperty("zoneId", "zoneId", reader);
      }
      if (gapTime == null) {
        throw Util.missingProperty("gapTime", "gapTime", reader);
      }
      if (timeout == null) {
        throw Util.missingProperty("timeout", "timeout", reader);
      }
      // options is null here, and mask still has bit 4 set, so the constructor replaces it with
      // its default value.
      return localConstructor.newInstance(adNetwork, zoneId, gapTime, timeout, options, mask, null);
    } catch (Throwable thrown) {
      // Rethrows any Throwable, including reflection errors, unchanged and without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    RawAdNetworkAdConfig.Banner value = (RawAdNetworkAdConfig.Banner) value_;
    // A null value is handed to Nulls.throwNullValue and nothing is written; wrapping the adapter
    // with nullSafe() is how null gets written.
    if (value == null) {
      Nulls.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    // Emits the keys in nameOptions order.
    writer.beginObject();
    writer.name("adNetwork");
    stringAdapter.toJson(writer, value.getAdNetwork());
    writer.name("zoneId");
    stringAdapter.toJson(writer, value.getZoneId());
    writer.name("gapTime");
    timeAdapter.toJson(writer, value.getGapTime());
    writer.name("timeout");
    timeAdapter.toJson(writer, value.getTimeout());
    writer.name("options");
    adOptionsAdapter.toJson(writer, value.getOptions());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity 49 is the length of the label string.
    return StringUtils.buildString(49, "GeneratedJsonAdapter(RawAdNetworkAdConfig.Banner)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions leave the method without being wrapped.
    throw (T) thrown;
  }
}
