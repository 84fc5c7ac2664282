/*
 * Reads and writes RawAdNetworkAdConfig.PreRoll as a JSON object through Moshi. fromJson collects
 * the five keys in any order. It fails on an explicit null, and on a missing adNetwork, zoneId,
 * gapTime or timeout. It records in an int mask whether the defaulted options key was read. With
 * options present, the public constructor is called directly. Without it, a constructor taking the
 * mask and a marker is found by reflection, cached in constructorRef and left to supply the
 * default. toJson writes all five keys in a fixed order.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.StringBuilders;
import ir.tapsell.mediation.internal.TaskRequestFactory;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class RawAdNetworkAdConfig_PreRollJsonAdapter extends JsonAdapter {

   /**
    * Stays null until the first fromJson call that lacks options. It is volatile so a constructor
    * stored by one thread is seen by others; threads racing on that first call each look up and
    * store the same constructor.
    */
   public volatile Constructor<RawAdNetworkAdConfig.PreRoll> constructorRef;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter timeAdapter;
   public final JsonAdapter adOptionsAdapter;
   /**
    * The key order here fixes what selectName returns, adNetwork at 0 through options at 4, and
    * must stay in step with the switch cases in fromJson.
    */
   public final Options options;

   public RawAdNetworkAdConfig_PreRollJsonAdapter(
      Moshi moshi
   ) {
      super();
      stringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "adNetwork", "moshi.adapter(String::cl…Set(),\n      \"adNetwork\")");
      timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "gapTime", "moshi.adapter(Time::clas…tySet(),\n      \"gapTime\")");
      adOptionsAdapter = TaskRequestFactory.createAdapter(moshi, AdOptions.class, "options", "moshi.adapter(AdOptions:…   emptySet(), \"options\")");

      options = Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         // Each bit cleared in the mask marks a defaulted parameter that was read from the JSON
         int mask = -1;

         reader.beginObject();

         String adNetwork = null;
         String zoneId = null;
         Time gapTime = null;
         Time timeout = null;
         AdOptions options = null;

         while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; a key that
            // appears twice simply overwrites the earlier value.
            switch (reader.selectName(this.options)) {
               case -1:
                  // An unknown key and its value are both skipped, so extra fields do not fail
                  // parsing.
                  reader.skipName();
                  reader.skipValue();
                  break;

               case 0:
                  adNetwork = (String) stringAdapter.fromJson(reader);

                  if (adNetwork == null) {
                     // Only an explicit JSON null fails here; an absent key is caught after the
                     // loop by missingProperty.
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

                  // Clears bit 4 (value 16), so -1 becomes -17. This runs only after the null
                  // check, so a cleared bit always means options holds a non-null value.
                  mask &= -17;
               default:
            }
         }

         reader.endObject();

         // -17 means options, the only defaulted parameter, was read. An object with all five keys
         // leaves -17 here, while one without options leaves -1 and goes to the reflective branch.
         if (mask == -17) {
            // Required keys are checked in constructor order, so when several are absent only the
            // first is reported.
            if (adNetwork == null) {
               throw Util.missingProperty("adNetwork", "adNetwork", reader);
            } else if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (gapTime == null) {
               throw Util.missingProperty("gapTime", "gapTime", reader);
            } else if (timeout == null) {
               throw Util.missingProperty("timeout", "timeout", reader);
            } else {
               return new RawAdNetworkAdConfig.PreRoll(adNetwork, zoneId, gapTime, timeout, Objects.requireNonNull(options));
            }
         } else {
            // Some defaulted parameters are missing: use the constructor that takes the mask and fills in defaults
            Constructor<RawAdNetworkAdConfig.PreRoll> constructor = constructorRef;

            if (constructor == null) {
               // The parameter list is the five fields, the int mask and Moshi's marker type. The
               // lookup runs before the required-key checks below, so it is cached even when this
               // call then throws.
               constructor = RawAdNetworkAdConfig.PreRoll.class.getDeclaredConstructor(
                  String.class,
                  String.class,
                  Time.class,
                  Time.class,
                  AdOptions.class,
                  Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
               );
               constructorRef = constructor;
            }

            Object[] args;
            if (adNetwork == null) {
               throw Util.missingProperty("adNetwork", "adNetwork", reader);
            } else if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (gapTime == null) {
               throw Util.missingProperty("gapTime", "gapTime", reader);
            } else if (timeout == null) {
               throw Util.missingProperty("timeout", "timeout", reader);
            } else {
               args = new Object[7];
               args[0] = adNetwork;
               args[1] = zoneId;
               args[2] = gapTime;
               args[3] = timeout;
               // options is null here, and the still-set bit 4 in mask tells the constructor to
               // use its default instead; the last slot fills the marker parameter with null.
               args[4] = options;
               args[5] = mask;
               args[6] = null;
               Object instance = constructor.newInstance(args);

               return (RawAdNetworkAdConfig.PreRoll) instance;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, including a missing-property error or a reflective failure from
         // getDeclaredConstructor or newInstance, is rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object obj) throws IOException {
      RawAdNetworkAdConfig.PreRoll preRollConfig = (RawAdNetworkAdConfig.PreRoll) obj;

      if (preRollConfig != null) {
         writer.beginObject();
         writer.name("adNetwork");
         stringAdapter.toJson(writer, preRollConfig.getAdNetwork());
         writer.name("zoneId");
         stringAdapter.toJson(writer, preRollConfig.getZoneId());
         writer.name("gapTime");
         timeAdapter.toJson(writer, preRollConfig.getGapTime());
         writer.name("timeout");
         timeAdapter.toJson(writer, preRollConfig.getTimeout());
         writer.name("options");
         adOptionsAdapter.toJson(writer, preRollConfig.getOptions());
         writer.endObject();
      } else {
         // A null value writes nothing and goes to Errors.throwNullPointer, whose message points
         // callers to nullSafe().
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // The 50 passed here equals the length of the label text.
      return StringBuilders.build(50, "GeneratedJsonAdapter(RawAdNetworkAdConfig.PreRoll)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
