/*
 * Reads and writes RawAdNetworkConfig as a JSON object with the keys name, appKey, appId and
 * timeout through Moshi. name and appKey are required and non-null. appId and timeout are
 * defaulted, and fromJson clears one mask bit for each one it reads. When both were read, it calls
 * the four-argument constructor directly. Otherwise it passes the mask to a reflectively found
 * constructor, cached in constructorRef, that fills in the missing defaults. toJson writes all
 * four keys, passing appId through the nullable adapter.
 */
package ir.tapsell.mediation.network.model;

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

public final class RawAdNetworkConfigJsonAdapter extends JsonAdapter {

   public volatile Constructor<RawAdNetworkConfig> constructorRef;
   public final JsonAdapter stringAdapter;
   /**
    * Used only for appId, whose null is stored without a check.
    */
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter timeAdapter;
   public final Options options;

   public RawAdNetworkConfigJsonAdapter(
         Moshi moshi) {
      super();
      stringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "name", "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
      nullableStringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "id", "moshi.adapter(String::cl…,\n      emptySet(), \"id\")");
      timeAdapter = TaskRequestFactory.createAdapter(moshi, Time.class, "timeout", "moshi.adapter(Time::clas…tySet(),\n      \"timeout\")");

      // Indexes 0 to 3 here are the switch cases in fromJson.
      options = Options.of("name", "appKey", "appId", "timeout");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Time timeout;
         // Each bit cleared in the mask marks a defaulted parameter that was read from the JSON
         int mask = -1;

         reader.beginObject();

         String name = null;
         String appKey = null;
         String appId = null;
         timeout = null;

         while (reader.hasNext()) {

            switch (reader.selectName(options)) {

               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;

               case 0:
                  name = (String) stringAdapter.fromJson(reader);

                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  break;

               case 1:
                  appKey = (String) stringAdapter.fromJson(reader);

                  if (appKey == null) {
                     // The error names the constructor property key alongside the JSON name
                     // appKey; toJson reads the same value back through getKey().
                     throw Util.unexpectedNull("key", "appKey", reader);
                  }
                  break;

               case 2:
                  appId = (String) nullableStringAdapter.fromJson(reader);
                  // Clears bit 2 (value 4) even when the value read is null, so an explicit null
                  // overrides the default while an absent key keeps it.
                  mask &= -5;
                  break;

               case 3:
                  timeout = (Time) timeAdapter.fromJson(reader);

                  if (timeout == null) {
                     throw Util.unexpectedNull("timeout", "timeout", reader);
                  }

                  // Clears bit 3 (value 8) only after the null check above, so a cleared bit means
                  // timeout is non-null.
                  mask &= -9;
               default:
            }
         }

         String id = appId;
         String adNetworkKey = appKey;
         reader.endObject();

         // -1 & -5 & -9 is -13, so this branch needs both appId and timeout to have been read. For
         // example, name, appKey and timeout alone leave -9, with bit 2 still set, and the
         // reflective branch defaults appId only.
         if (mask == -13) {
            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else {

               if (adNetworkKey == null) {
                  throw Util.missingProperty("key", "appKey", reader);
               } else {
                  // id may still be null here after an explicit null for appId.
                  return new RawAdNetworkConfig(name, adNetworkKey, id, Objects.requireNonNull(timeout));
               }
            }
         } else {

            // Some defaulted parameters are missing: use the constructor that takes the mask and fills in defaults
            Constructor<RawAdNetworkConfig> config = constructorRef;

            if (config == null) {
               // Four field types, then the int mask and Moshi's marker type, in the order args is
               // filled below.
               Class[] configCtrClasses = new Class[]{String.class, String.class, String.class, Time.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               config = RawAdNetworkConfig.class.getDeclaredConstructor(configCtrClasses);
               constructorRef = config;
            }


            if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (adNetworkKey == null) {
               throw Util.missingProperty("key", "appKey", reader);
            } else {
               Object[] args = new Object[6];
               args[0] = name;
               args[1] = adNetworkKey;
               args[2] = id;
               // A value that was not read is still null here; the matching set bit in args[4]
               // tells the constructor to use its default.
               args[3] = timeout;
               args[4] = mask;
               args[5] = null;

               Object instance = config.newInstance(args);

               return (RawAdNetworkConfig) instance;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, missing-property errors and reflective failures alike, leaves
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object obj) throws IOException {
      RawAdNetworkConfig adNetworkConfig = (RawAdNetworkConfig) obj;
      if (adNetworkConfig != null) {
         writer.beginObject();
         writer.name("name");
         stringAdapter.toJson(writer, adNetworkConfig.getName());
         writer.name("appKey");
         stringAdapter.toJson(writer, adNetworkConfig.getKey());
         writer.name("appId");
         nullableStringAdapter.toJson(writer, adNetworkConfig.getId());
         writer.name("timeout");
         timeAdapter.toJson(writer, adNetworkConfig.getTimeout());
         writer.endObject();
         return;
      } else {
         // A null value writes nothing; the message sent to Errors.throwNullPointer points callers
         // to nullSafe().
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // 40 matches the length of the label text.
      return StringBuilders.build(40, "GeneratedJsonAdapter(RawAdNetworkConfig)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
