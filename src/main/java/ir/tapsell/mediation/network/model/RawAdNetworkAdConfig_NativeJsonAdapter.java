/*
 * Converts the Native variant of RawAdNetworkAdConfig to and from a JSON object with the keys
 * adNetwork, zoneId, gapTime, timeout, nativeVideoOnly and options, using Moshi. fromJson maps
 * each key by its nameOptions index to a type adapter and fills a local. It tracks the two
 * defaultable properties, nativeVideoOnly and options, as bits 4 and 5 of a mask. If both were
 * present it calls the plain constructor; otherwise it calls a cached reflective constructor that
 * applies the defaults named by the mask. toJson writes all six keys in order, boxing the boolean
 * for its adapter. Only cachedConstructor changes after construction.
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

public final class RawAdNetworkAdConfig_NativeJsonAdapter extends JsonAdapter {
  /**
   * Indexes 0 to 5 are the case labels in fromJson, so the order here and the switch must stay
   * aligned.
   */
  public final Options nameOptions = Options.of("adNetwork", "zoneId", "gapTime", "timeout",
      "nativeVideoOnly", "options");

  public final JsonAdapter stringAdapter;

  public final JsonAdapter timeAdapter;

  /**
   * Created for the primitive boolean type and used only for nativeVideoOnly; stringAdapter and
   * timeAdapter each serve two properties.
   */
  public final JsonAdapter booleanAdapter;

  public final JsonAdapter nativeOptionsAdapter;

  /**
   * Looked up on the first read that lacks either optional key; volatile so the stored value is
   * visible to all threads, and a race only repeats the lookup.
   */
  public volatile Constructor cachedConstructor;

  public RawAdNetworkAdConfig_NativeJsonAdapter(Moshi moshi) {
    // Each call receives Moshi, the value type and the property name the adapter is first used
    // for.
    this.stringAdapter = TaskRequestFactory.adapter(moshi, String.class, "adNetwork", "moshi.adapter(String::cl…Set(),\n      \"adNetwork\")");
    this.timeAdapter = TaskRequestFactory.adapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
    this.booleanAdapter = TaskRequestFactory.adapter(moshi, Boolean.TYPE, "nativeVideoOnly", "moshi.adapter(Boolean::c…\n      \"nativeVideoOnly\")");
    this.nativeOptionsAdapter = TaskRequestFactory.adapter(moshi, AdOptions.Native.class, "options", "moshi.adapter(AdOptions.…a, emptySet(), \"options\")");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String adNetwork = null;
      String zoneId = null;
      Time gapTime = null;
      Time timeout = null;
      // Starts as false rather than null, because newInstance cannot pass a null for the primitive
      // boolean parameter; the constructor then replaces it while bit 4 is set.
      Boolean nativeVideoOnly = false;
      AdOptions.Native options = null;
      // Bits are cleared for optional properties that were present in the JSON
      int mask = 0xffffffff;
      // Unknown keys are skipped with their values, and a repeated key keeps its last value.
      while (reader.hasNext()) {
        switch (reader.selectName(nameOptions)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            adNetwork = (String) stringAdapter.fromJson(reader);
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
            nativeVideoOnly = (Boolean) booleanAdapter.fromJson(reader);
            // An explicit JSON null is rejected even for this defaultable field.
            if (nativeVideoOnly == null) {
              throw Util.unexpectedNull("nativeVideoOnly", "nativeVideoOnly", reader);
            }
            // Clears bit 4 (0x10) for nativeVideoOnly, the fifth constructor parameter.
            mask &= 0xffffffef;
            break;

          case 5:
            options = (AdOptions.Native) nativeOptionsAdapter.fromJson(reader);
            if (options == null) {
              throw Util.unexpectedNull("options_", "options", reader);
            }
            // Clears bit 5 (0x20) for options, the sixth constructor parameter.
            mask &= 0xffffffdf;
            break;
        }
      }
      reader.endObject();
      // Both optional keys present gives 0xffffffff & ~0x30 = 0xffffffcf. Example: if only
      // nativeVideoOnly was sent, the mask is 0xffffffef, this test fails, and options gets its
      // default on the reflective path.
      if (mask == 0xffffffcf) {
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
        // nativeVideoOnly is unboxed for the call, and options is non-null because bit 5 is
        // cleared only after its null check.
        return new RawAdNetworkAdConfig.Native(adNetwork, zoneId, gapTime, timeout, nativeVideoOnly, Objects.requireNonNull(options));
      }
      // Missing optional properties: use the synthetic constructor that applies defaults
      Constructor<RawAdNetworkAdConfig.Native> localConstructor = this.cachedConstructor;
      if (localConstructor == null) {
        // The parameters follow constructor order, with the primitive boolean and
        // AdOptions.Native, then the int mask and the marker type, which is passed as null.
        localConstructor = cachedConstructor = RawAdNetworkAdConfig.Native.class.getDeclaredConstructor(String.class, String.class, Time.class, Time.class, boolean.class, AdOptions.Native.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
      }
      // Required fields are checked again here, because only nativeVideoOnly and options have
      // defaults.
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
      // Whichever of bits 4 and 5 remain set tells the constructor to substitute defaults;
      // reflection unboxes the Boolean for the boolean parameter.
      return localConstructor.newInstance(adNetwork, zoneId, gapTime, timeout, nativeVideoOnly, options, mask, null);
    } catch (Throwable thrown) {
      // Every Throwable, including reflective failures, propagates unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    RawAdNetworkAdConfig.Native value = (RawAdNetworkAdConfig.Native) value_;
    // A null value goes to Nulls.throwNullValue and nothing is written; the message points to
    // nullSafe() for null output.
    if (value == null) {
      Nulls.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("adNetwork");
    stringAdapter.toJson(writer, value.getAdNetwork());
    writer.name("zoneId");
    stringAdapter.toJson(writer, value.getZoneId());
    writer.name("gapTime");
    timeAdapter.toJson(writer, value.getGapTime());
    writer.name("timeout");
    timeAdapter.toJson(writer, value.getTimeout());
    writer.name("nativeVideoOnly");
    // The primitive getter result is boxed because booleanAdapter takes an Object.
    booleanAdapter.toJson(writer, Boolean.valueOf(value.getNativeVideoOnly()));
    writer.name("options");
    nativeOptionsAdapter.toJson(writer, value.getOptions());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity 49 equals the label's length.
    return StringUtils.buildString(49, "GeneratedJsonAdapter(RawAdNetworkAdConfig.Native)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions escape undeclared.
    throw (T) thrown;
  }
}
