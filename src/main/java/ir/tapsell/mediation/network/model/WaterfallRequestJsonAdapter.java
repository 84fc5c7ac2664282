/*
 * Reads and writes WaterfallRequest as a JSON object with the keys connectionType, carrier,
 * privacySettings and extraParams through Moshi. connectionType is required and non-null, and
 * carrier is nullable with no default. privacySettings and extraParams are defaulted parameters,
 * tracked by clearing bits in an int mask as they are read. With both defaulted keys present,
 * fromJson calls the four-argument constructor directly. Otherwise it invokes a reflectively found
 * constructor, cached in constructorRef, that takes the mask and fills in the rest. toJson writes
 * all four keys in a fixed order.
 */
package ir.tapsell.mediation.network.model;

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

public final class WaterfallRequestJsonAdapter extends JsonAdapter {

   /**
    * Filled on the first fromJson call that lacks a defaulted key; volatile so other threads see
    * the stored constructor.
    */
   public volatile Constructor<WaterfallRequest> constructorRef;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter privacySettingsAdapter;
   public final JsonAdapter nullableExtraParamsAdapter;
   public final Options options;

   public WaterfallRequestJsonAdapter(
         Moshi moshi) {
      super();
      stringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "connectionType", "moshi.adapter(String::cl…,\n      \"connectionType\")");
      nullableStringAdapter = TaskRequestFactory.createAdapter(moshi, String.class, "carrier", "moshi.adapter(String::cl…   emptySet(), \"carrier\")");
      privacySettingsAdapter = TaskRequestFactory.createAdapter(moshi, PrivacySettings.class, "privacySettings", "moshi.adapter(PrivacySet…Set(), \"privacySettings\")");
      nullableExtraParamsAdapter = TaskRequestFactory.createAdapter(moshi, ExtraParams.class, "extraParams", "moshi.adapter(ExtraParam…mptySet(), \"extraParams\")");

      // Index order must match the switch cases in fromJson, connectionType at 0 through
      // extraParams at 3.
      options = Options.of("connectionType", "carrier", "privacySettings", "extraParams");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         // Each bit cleared in the mask marks a defaulted parameter that was read from the JSON
         int mask = -1;

         reader.beginObject();
         String connectionType = null;
         String carrier = null;
         PrivacySettings privacy = null;
         ExtraParams extraParams = null;

         while (reader.hasNext()) {

            switch (reader.selectName(options)) {

               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;

               case 0:
                  connectionType = (String) stringAdapter.fromJson(reader);

                  if (connectionType == null) {
                     throw Util.unexpectedNull("connectionType", "connectionType", reader);
                  }
                  break;

               case 1:
                  // carrier has no mask bit: an absent key and an explicit null both leave it
                  // null, and neither fails in either branch below.
                  carrier = (String) nullableStringAdapter.fromJson(reader);
                  break;

               case 2:
                  privacy = (PrivacySettings) privacySettingsAdapter.fromJson(reader);

                  if (privacy == null) {
                     throw Util.unexpectedNull("privacySettings", "privacySettings", reader);
                  }

                  // Clears bit 2 (value 4) only after the null check, so a cleared bit means
                  // privacySettings is non-null.
                  mask &= -5;
                  break;

               case 3:
                  extraParams = (ExtraParams) nullableExtraParamsAdapter.fromJson(reader);
                  // Clears bit 3 (value 8) even for a null value, so an explicit null replaces the
                  // default; the case then falls into the empty default.
                  mask &= -9;
               default:
            }
         }

         String ct = connectionType;
         PrivacySettings privacySettings1 = privacy;
         reader.endObject();

         // -13 is -1 with bits 2 and 3 cleared. For example, an object with only connectionType
         // and privacySettings leaves -9, so bit 3 stays set and the reflective branch lets the
         // constructor default extraParams.
         if (mask == -13) {

            if (ct == null) {
               throw Util.missingProperty("connectionType", "connectionType", reader);
            } else {
               // requireNonNull only restates the guarantee given by the cleared bit 2.
               return new WaterfallRequest(ct, carrier, Objects.requireNonNull(privacySettings1), extraParams);
            }
         } else {
            // Some defaulted parameters are missing: use the constructor that takes the mask and fills in defaults
            Constructor<WaterfallRequest> localConstructor = constructorRef;

            if (localConstructor == null) {
               // The four field types, then the int mask and Moshi's marker type, matching the
               // args array built below.
               Class[] ctorClasses = new Class[]{String.class, String.class, PrivacySettings.class, ExtraParams.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = WaterfallRequest.class.getDeclaredConstructor(ctorClasses);
               constructorRef = localConstructor;
            }

            Object[] args;
            // connectionType is checked only after the constructor lookup, so the lookup is cached
            // even when this call then fails.
            if (ct == null) {
               throw Util.missingProperty("connectionType", "connectionType", reader);
            } else {
               args = new Object[6];
               args[0] = ct;
               args[1] = carrier;
               args[2] = privacySettings1;
               args[3] = extraParams;
               // Set bits in mask tell the constructor which of args[2] and args[3] to replace
               // with its defaults.
               args[4] = mask;
               args[5] = null;
               Object instance = localConstructor.newInstance(args);

               return (WaterfallRequest) instance;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, parse errors and reflective failures alike, is rethrown unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object obj) throws IOException {
      WaterfallRequest waterfallRequest = (WaterfallRequest) obj;
      if (waterfallRequest != null) {
         writer.beginObject();
         writer.name("connectionType");
         stringAdapter.toJson(writer, waterfallRequest.getConnectionType());
         writer.name("carrier");
         nullableStringAdapter.toJson(writer, waterfallRequest.getCarrier());
         writer.name("privacySettings");
         privacySettingsAdapter.toJson(writer, waterfallRequest.getPrivacySettings());
         writer.name("extraParams");
         nullableExtraParamsAdapter.toJson(writer, waterfallRequest.getExtraParams());
         writer.endObject();
         return;
      } else {
         // A null request writes nothing; the message passed to Errors.throwNullPointer points
         // callers to nullSafe().
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // 38 matches the length of the label text.
      return StringBuilders.build(38, "GeneratedJsonAdapter(WaterfallRequest)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
