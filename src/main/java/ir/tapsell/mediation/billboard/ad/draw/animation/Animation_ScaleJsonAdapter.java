/*
 * Reads and writes the JSON form of Animation.Scale with Moshi: two float lists, two float pivots
 * and an AnimationConfig. The constructor builds one adapter per value type. fromJson matches keys
 * through the options table and hands each value to its adapter. When both pivots were given it
 * calls the plain constructor. Otherwise it calls a reflective constructor, cached after first
 * use, and passes a bitmask saying which pivots were absent. toJson writes the five fields back in
 * a fixed order with the same adapters.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import ir.tapsell.mediation.billboard.internal.MoshiAdapters;
import ir.tapsell.mediation.billboard.internal.StringBuilders;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.ThrowHelper;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Animation_ScaleJsonAdapter extends JsonAdapter {
   /**
    * The position of each name is the index selectName returns, so cases 0 to 4 in fromJson must
    * follow this order.
    */
   public final Options options = Options.of("valuesOfX", "valuesOfY", "pivotX", "pivotY", "config");
   /**
    * One adapter serves both valuesOfX and valuesOfY, when reading and when writing.
    */
   public final JsonAdapter floatListAdapter;
   public final JsonAdapter floatAdapter;
   public final JsonAdapter configAdapter;
   /**
    * Looked up by reflection on the first parse that lacks a pivot, then reused; volatile so a
    * value stored by one thread is seen by others.
    */
   public volatile Constructor constructor;

   public Animation_ScaleJsonAdapter(Moshi moshi) {
      super();
      // Fails fast with NullPointerException when moshi is null.
      moshi.getClass();
      this.floatListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), EmptySet.INSTANCE, "valuesOfX");
      this.floatAdapter = MoshiAdapters.adapter(moshi, Float.TYPE, "pivotX", "moshi.adapter(Float::cla…ptySet(),\n      \"pivotX\")");
      this.configAdapter = MoshiAdapters.adapter(moshi, AnimationConfig.class, "config", "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Every throwable, including the checked exceptions from reflection, is caught and rethrown
      // unchanged through sneakyThrow.
      try {
         reader.getClass();
         // Pivots start at 0 so the direct constructor call always has a value to unbox; they are
         // replaced only when the key is present.
         Float pivotX = 0.0F;
         reader.beginObject();
         List valuesOfX = null;
         List valuesOfY = null;
         Float pivotY = pivotX;
         // Each cleared bit marks a defaulted property that was present in the JSON.
         int mask = -1;
         AnimationConfig config = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown keys are skipped together with their values, so extra fields don't fail the
            // parse.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A repeated key overwrites the earlier value, and an explicit JSON null fails at
               // once instead of counting as missing.
               valuesOfX = (List)this.floatListAdapter.fromJson(reader);
               if (valuesOfX == null) {
                  throw Util.unexpectedNull("valuesOfX", "valuesOfX", reader);
               }
               break;
            case 1:
               valuesOfY = (List)this.floatListAdapter.fromJson(reader);
               if (valuesOfY == null) {
                  throw Util.unexpectedNull("valuesOfY", "valuesOfY", reader);
               }
               break;
            case 2:
               pivotX = (Float)this.floatAdapter.fromJson(reader);
               if (pivotX == null) {
                  throw Util.unexpectedNull("pivotX", "pivotX", reader);
               }

               // Clears bit 2 to record that pivotX came from the JSON; case 3 clears bit 3 for
               // pivotY.
               mask &= ~4;
               break;
            case 3:
               pivotY = (Float)this.floatAdapter.fromJson(reader);
               if (pivotY == null) {
                  throw Util.unexpectedNull("pivotY", "pivotY", reader);
               }

               mask &= ~8;
               break;
            case 4:
               config = (AnimationConfig)this.configAdapter.fromJson(reader);
               if (config == null) {
                  throw Util.unexpectedNull("config", "config", reader);
               }
            }
         }

         reader.endObject();
         // -1 with bits 2 and 3 cleared is -13 (…11110011), so this branch runs only when both
         // pivots were read and the direct constructor can be used.
         if (mask == -13) {
            // Required fields are checked in this order, so only the first missing one is
            // reported.
            if (valuesOfX == null) {
               throw Util.missingProperty("valuesOfX", "valuesOfX", reader);
            } else if (valuesOfY == null) {
               throw Util.missingProperty("valuesOfY", "valuesOfY", reader);
            } else {
               if (config == null) {
                  throw Util.missingProperty("config", "config", reader);
               } else {
                  return new Animation.Scale(valuesOfX, valuesOfY, pivotX.floatValue(), pivotY.floatValue(), config);
               }
            }
         } else {
            Constructor constructor = this.constructor;
            Class floatType = Float.TYPE;
            Class intType = Integer.TYPE;
            if (constructor == null) {
               // The signature is the five properties followed by the int mask and the marker
               // type, and it has to match a declared constructor of Animation.Scale for the
               // lookup to succeed.
               constructor = Animation.Scale.class.getDeclaredConstructor(List.class, List.class, floatType, floatType, AnimationConfig.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructor = constructor;
               constructor.getClass();
            }

            if (valuesOfX == null) {
               throw Util.missingProperty("valuesOfX", "valuesOfX", reader);
            } else if (valuesOfY == null) {
               throw Util.missingProperty("valuesOfY", "valuesOfY", reader);
            } else if (config == null) {
               throw Util.missingProperty("config", "config", reader);
            } else {
               // Arguments follow the same order. For example, with only pivotX given the mask is
               // -5, whose still-set bit 3 marks pivotY as absent. The marker slot is null.
               Object[] args = new Object[7];
               args[0] = valuesOfX;
               args[1] = valuesOfY;
               args[2] = pivotX;
               args[3] = pivotY;
               args[4] = config;
               args[5] = mask;
               args[6] = null;
               Object newInstance = constructor.newInstance(args);
               newInstance.getClass();
               return (Animation.Scale)newInstance;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      // Writes all five fields in the order fromJson reads them, boxing the pivots for
      // floatAdapter.
      Animation.Scale value = (Animation.Scale)value_;
      writer.getClass();
      if (value != null) {
         writer.beginObject();
         writer.name("valuesOfX");
         this.floatListAdapter.toJson(writer, value.valuesOfX);
         writer.name("valuesOfY");
         this.floatListAdapter.toJson(writer, value.valuesOfY);
         writer.name("pivotX");
         this.floatAdapter.toJson(writer, value.pivotX);
         writer.name("pivotY");
         this.floatAdapter.toJson(writer, value.pivotY);
         writer.name("config");
         this.configAdapter.toJson(writer, value.config);
         writer.endObject();
      } else {
         // A null value starts no object and is handed to ThrowHelper with the nullSafe() hint.
         ThrowHelper.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // Capacity 37 is exactly the length of the label string.
      return StringBuilders.build(37, "GeneratedJsonAdapter(Animation.Scale)", "StringBuilder(capacity).…builderAction).toString()");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
