/*
 * Converts the AppOpen variant of RawAdNetworkAdConfig to and from a JSON object with the keys
 * adNetwork, zoneId, gapTime, timeout and options, using Moshi. fromJson matches each key against
 * nameOptions and hands its value to the adapter for that key's type. It records in an int mask
 * whether options was seen, then builds the object with the plain constructor when options was
 * present, or with a reflectively found defaults constructor when it was absent. toJson writes the
 * same keys back in a fixed order. The only state that changes across calls is the lazily cached
 * constructor; the three type adapters are fixed at construction.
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

public final class RawAdNetworkAdConfig_AppOpenJsonAdapter extends JsonAdapter {
  /**
   * The positions 0 to 4 in this list are the case labels in fromJson's switch, so reordering or
   * inserting a name must be mirrored there.
   */
  public final Options nameOptions = Options.of("adNetwork", "zoneId", "gapTime", "timeout",
      "options");

  /**
   * One adapter per type is shared: this one reads and writes both adNetwork and zoneId, and
   * timeAdapter does the same for gapTime and timeout.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter timeAdapter;

  public final JsonAdapter adOptionsAdapter;

  /**
   * Filled on the first read that lacks options and reused after that; it is volatile so other
   * threads see the stored value, and a race only repeats the lookup.
   */
  public volatile Constructor cachedConstructor;

  public RawAdNetworkAdConfig_AppOpenJsonAdapter(Moshi moshi) {
    // Each call passes the Moshi instance, the target type and the name of the first property that
    // uses the adapter.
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
      // Keys may come in any order, a repeated key overwrites the earlier value, and unknown keys
      // are skipped together with their values.
      while (reader.hasNext()) {
        switch (reader.selectName(nameOptions)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            adNetwork = (String) stringAdapter.fromJson(reader);
            // An explicit JSON null for a required field fails here; an absent key is caught later
            // by the missingProperty checks.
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
            // Clears bit 4 (0x10), the bit for the fifth constructor parameter, options.
            mask &= 0xffffffef;
            break;
        }
      }
      reader.endObject();
      // Example: with options present the mask is 0xffffffff & 0xffffffef = 0xffffffef, so the
      // plain constructor runs; without options the mask stays 0xffffffff and control falls
      // through to the defaults path.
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
        // options cannot be null here, because bit 4 is cleared only after its null check has
        // passed.
        return new RawAdNetworkAdConfig.AppOpen(adNetwork, zoneId, gapTime, timeout, Objects.requireNonNull(options));
      }
      // Missing optional properties: use the synthetic constructor that applies defaults
      Constructor<RawAdNetworkAdConfig.AppOpen> localConstructor = this.cachedConstructor;
      if (localConstructor == null) {
        // The Kotlin defaults constructor takes the five properties, an int mask whose set bits
        // mark parameters to replace with defaults, and a marker argument, which is passed as null
        // below.
        localConstructor = cachedConstructor = RawAdNetworkAdConfig.AppOpen.class.getDeclaredConstructor(String.class, String.class, Time.class, Time.class, AdOptions.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
      }
      // The required fields are checked again on this path, because a default can stand in only
      // for options.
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
      // options is null on this path, and bit 4 is still set in mask, so the constructor
      // substitutes the default for options.
      return localConstructor.newInstance(adNetwork, zoneId, gapTime, timeout, options, mask, null);
    } catch (Throwable thrown) {
      // Every Throwable, including reflective lookup and invocation failures, propagates unchanged
      // and without being declared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    RawAdNetworkAdConfig.AppOpen value = (RawAdNetworkAdConfig.AppOpen) value_;
    // A null value goes to Nulls.throwNullValue and nothing is written; the message points callers
    // who need null output to nullSafe().
    if (value == null) {
      Nulls.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    // Writes the five keys in the same order as nameOptions.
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
    // The capacity 50 equals the length of the label string.
    return StringUtils.buildString(50, "GeneratedJsonAdapter(RawAdNetworkAdConfig.AppOpen)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked, so the compiler lets any exception, checked or
    // not, leave fromJson as it is.
    throw (T) thrown;
  }
}
