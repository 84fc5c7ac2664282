/*
 * Converts RawAdNetworkAdConfig.Rewarded to and from a JSON object through Moshi. fromJson reads
 * adNetwork, zoneId, gapTime, timeout and options in any order. It throws on an explicit null or
 * when any of the first four is missing, and notes in an int mask whether the defaulted options
 * key appeared. If it appeared, the public constructor is called. If not, a constructor taking the
 * mask plus a marker is fetched by reflection, kept in constructorRef for later calls, and left to
 * supply options. toJson emits all five keys in a fixed order.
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

public final class RawAdNetworkAdConfig_RewardedJsonAdapter extends JsonAdapter {

   /**
    * Null until a fromJson call meets an object without options. It is volatile so a constructor
    * cached by one thread is visible to the rest, and concurrent first calls just store the same
    * one.
    */
   public volatile Constructor<RawAdNetworkAdConfig.Rewarded> constructorRef;
   /**
    * One adapter serves both adNetwork and zoneId; the null checks live in fromJson.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter timeAdapter;
   public final JsonAdapter adOptionsAdapter;
   /**
    * selectName returns positions in this list, so the switch in fromJson depends on adNetwork 0,
    * zoneId 1, gapTime 2, timeout 3 and options 4.
    */
   public final Options options;

   public RawAdNetworkAdConfig_RewardedJsonAdapter(
         Moshi moshi) {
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

            switch (reader.selectName(this.options)) {

               case -1:
                  // Keys not in options are dropped along with their values instead of failing the
                  // parse.
                  reader.skipName();
                  reader.skipValue();
                  break;

               case 0:
                  adNetwork = (String) stringAdapter.fromJson(reader);

                  if (adNetwork == null) {
                     // This catches an explicit JSON null only; a key that never appears is
                     // reported after the loop.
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

                  // Clears bit 4 (value 16): -1 & -17 is -17. Because this follows the null check,
                  // the bit is cleared only for a non-null options.
                  mask &= -17;
               default:
            }
         }

         reader.endObject();

         // Equality with -17 means options was read. An object carrying all five keys ends at -17
         // and uses the direct constructor; one missing options ends at -1 and goes through
         // reflection.
         if (mask == -17) {
            // When several required keys are absent, only the first in constructor order is named
            // in the error.
            if (adNetwork == null) {
               throw Util.missingProperty("adNetwork", "adNetwork", reader);
            } else if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (gapTime == null) {
               throw Util.missingProperty("gapTime", "gapTime", reader);
            } else {

               if (timeout == null) {
                  throw Util.missingProperty("timeout", "timeout", reader);
               } else {
                  return new RawAdNetworkAdConfig.Rewarded(adNetwork, zoneId, gapTime, timeout, Objects.requireNonNull(options));
               }
            }
         } else {

            // Some defaulted parameters are missing: use the constructor that takes the mask and fills in defaults
            Constructor<RawAdNetworkAdConfig.Rewarded> rewardedConstructor = constructorRef;

            if (rewardedConstructor == null) {
               // Five field types followed by the int mask and Moshi's marker type, in the same
               // order as the args array below.
               Class[] rewardedCtrClasses = new Class[]{String.class, String.class, Time.class, Time.class, AdOptions.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               rewardedConstructor = RawAdNetworkAdConfig.Rewarded.class.getDeclaredConstructor(rewardedCtrClasses);
               constructorRef = rewardedConstructor;
            }


            // These checks follow the constructor lookup, so the constructor is cached even when
            // this call then throws.
            if (adNetwork == null) {
               throw Util.missingProperty("adNetwork", "adNetwork", reader);
            } else if (zoneId == null) {
               throw Util.missingProperty("zoneId", "zoneId", reader);
            } else if (gapTime == null) {
               throw Util.missingProperty("gapTime", "gapTime", reader);
            } else if (timeout == null) {
               throw Util.missingProperty("timeout", "timeout", reader);
            } else {
               Object[] args = new Object[7];
               args[0] = adNetwork;
               args[1] = zoneId;
               args[2] = gapTime;
               args[3] = timeout;
               // options is null here; bit 4, still set in mask, makes the constructor use its
               // default. args[6] passes null for the marker.
               args[4] = options;
               args[5] = mask;
               args[6] = null;

               Object instance = rewardedConstructor.newInstance(args);

               return (RawAdNetworkAdConfig.Rewarded) instance;
            }
         }
      } catch (Throwable thrown) {
         // All Throwables, reflective ones from getDeclaredConstructor or newInstance included,
         // propagate unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object obj) throws IOException {
      RawAdNetworkAdConfig.Rewarded rewarded = (RawAdNetworkAdConfig.Rewarded) obj;
      if (rewarded != null) {
         writer.beginObject();
         writer.name("adNetwork");
         stringAdapter.toJson(writer, rewarded.getAdNetwork());
         writer.name("zoneId");
         stringAdapter.toJson(writer, rewarded.getZoneId());
         writer.name("gapTime");
         timeAdapter.toJson(writer, rewarded.getGapTime());
         writer.name("timeout");
         timeAdapter.toJson(writer, rewarded.getTimeout());
         writer.name("options");
         adOptionsAdapter.toJson(writer, rewarded.getOptions());
         writer.endObject();
         return;
      } else {
         // Nothing is written for a null value; Errors.throwNullPointer gets a message pointing
         // callers to nullSafe().
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // 51 equals the length of the label text.
      return StringBuilders.build(51, "GeneratedJsonAdapter(RawAdNetworkAdConfig.Rewarded)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
