/*
 * Converts the Interstitial variant of RawAdNetworkAdConfig to and from a JSON object with the
 * keys adNetwork, zoneId, gapTime, timeout and options, using Moshi adapters. fromJson reads the
 * keys in any order into locals and notes in a bit mask whether options was present. It then
 * requires the four other fields and builds the object directly, or through a reflectively cached
 * defaults constructor when options was absent. toJson writes all five keys back in a fixed order.
 * The three adapters are set once in the constructor, and only cachedConstructor changes later.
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

public final class RawAdNetworkAdConfig_InterstitialJsonAdapter extends JsonAdapter {
  /**
   * The position of each name is its case number in fromJson's switch, so changing this list means
   * changing the switch too.
   */
  public final Options nameOptions = Options.of("adNetwork", "zoneId", "gapTime", "timeout",
      "options");

  /**
   * Used for both String properties, adNetwork and zoneId, just as timeAdapter serves both gapTime
   * and timeout.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter timeAdapter;

  public final JsonAdapter adOptionsAdapter;

  /**
   * Resolved on the first input without options and kept after that; volatile publishes it across
   * threads, and simultaneous first uses just look it up twice.
   */
  public volatile Constructor cachedConstructor;

  public RawAdNetworkAdConfig_InterstitialJsonAdapter(Moshi moshi) {
    // Each lookup passes Moshi, the value class and the name of the property the adapter is first
    // used for.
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
      // Unknown keys are skipped along with their values; if a key repeats, its last value wins.
      while (reader.hasNext()) {
        switch (reader.selectName(nameOptions)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            adNetwork = (String) stringAdapter.fromJson(reader);
            // A literal null for a required field throws here; a missing key is reported only
            // after the object ends.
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
            // Clears bit 4 (0x10), which corresponds to options, the fifth constructor parameter.
            mask &= 0xffffffef;
            break;
        }
      }
      reader.endObject();
      // Example: options present gives 0xffffffff & 0xffffffef = 0xffffffef, which picks the
      // direct constructor; options absent leaves 0xffffffff and selects the defaults constructor.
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
        // options is non-null on this path, because its bit is cleared only after the null check.
        return new RawAdNetworkAdConfig.Interstitial(adNetwork, zoneId, gapTime, timeout, Objects.requireNonNull(options));
      }
      // Missing optional properties: use the synthetic constructor that applies defaults
      Constructor<RawAdNetworkAdConfig.Interstitial> localConstructor = this.cachedConstructor;
      if (localConstructor == null) {
        // The Kotlin defaults constructor takes the five properties, an int mask whose set bits
        // mark defaulted parameters, and a marker argument that is passed as null.
        localConstructor = cachedConstructor = RawAdNetworkAdConfig.Interstitial.class.getDeclaredConstructor(String.class, String.class, Time.class, Time.class, AdOptions.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
      }
      // Checked again here, because the defaults constructor supplies a value only for options.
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
      // With bit 4 still set, the constructor ignores the null options argument and uses its
      // default.
      return localConstructor.newInstance(adNetwork, zoneId, gapTime, timeout, options, mask, null);
    } catch (Throwable thrown) {
      // Any failure, including reflective lookup or instantiation errors, is rethrown unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    RawAdNetworkAdConfig.Interstitial value = (RawAdNetworkAdConfig.Interstitial) value_;
    // A null value is passed to Nulls.throwNullValue and nothing is written; the message points
    // callers who need null output to nullSafe().
    if (value == null) {
      Nulls.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    // Writes keys in nameOptions order.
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
    // The capacity 55 is exactly the length of the label.
    return StringUtils.buildString(55, "GeneratedJsonAdapter(RawAdNetworkAdConfig.Interstitial)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, which lets checked exceptions propagate undeclared.
    throw (T) thrown;
  }
}
