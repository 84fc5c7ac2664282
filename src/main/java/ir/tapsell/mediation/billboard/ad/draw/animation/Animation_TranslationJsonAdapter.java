/*
 * Reads and writes the JSON form of Animation.Translation with Moshi: two float lists and an
 * AnimationConfig, all required. fromJson matches keys through the options table and hands each
 * value to an adapter built once in the constructor. Once every field is present it builds the
 * object directly, with no mask or reflection. toJson writes the three fields back in the same
 * order.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import ir.tapsell.mediation.billboard.internal.MoshiAdapters;
import ir.tapsell.mediation.billboard.internal.StringBuilders;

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

public final class Animation_TranslationJsonAdapter extends JsonAdapter {
   /**
    * Each name's position is the selectName index that fromJson handles as case 0 to 2.
    */
   public final Options options = Options.of("valuesOfX", "valuesOfY", "config");
   /**
    * One adapter serves the lists for both axes.
    */
   public final JsonAdapter floatListAdapter;
   public final JsonAdapter configAdapter;

   public Animation_TranslationJsonAdapter(Moshi moshi) {
      super();
      moshi.getClass();
      this.floatListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Float.class), EmptySet.INSTANCE, "valuesOfX");
      this.configAdapter = MoshiAdapters.adapter(moshi, AnimationConfig.class, "config", "moshi.adapter(AnimationC…va, emptySet(), \"config\")");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.getClass();
      reader.beginObject();
      List valuesOfX = null;
      List valuesOfY = null;
      AnimationConfig config = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped along with their values.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A JSON null fails immediately, and a repeated key keeps the last value.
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
            config = (AnimationConfig)this.configAdapter.fromJson(reader);
            if (config == null) {
               throw Util.unexpectedNull("config", "config", reader);
            }
         }
      }

      reader.endObject();
      // Checked after endObject so the whole object is consumed first; the first absent field in
      // this order is the one reported.
      if (valuesOfX == null) {
         throw Util.missingProperty("valuesOfX", "valuesOfX", reader);
      } else if (valuesOfY == null) {
         throw Util.missingProperty("valuesOfY", "valuesOfY", reader);
      } else if (config == null) {
         throw Util.missingProperty("config", "config", reader);
      } else {
         return new Animation.Translation(valuesOfX, valuesOfY, config);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      // Keys are written in the order fromJson reads them. A null value goes to ThrowHelper and is
      // not written.
      Animation.Translation value = (Animation.Translation)value_;
      writer.getClass();
      if (value != null) {
         writer.beginObject();
         writer.name("valuesOfX");
         this.floatListAdapter.toJson(writer, value.valuesOfX);
         writer.name("valuesOfY");
         this.floatListAdapter.toJson(writer, value.valuesOfY);
         writer.name("config");
         this.configAdapter.toJson(writer, value.config);
         writer.endObject();
      } else {
         ThrowHelper.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // Capacity 43 is the label's exact length.
      return StringBuilders.build(43, "GeneratedJsonAdapter(Animation.Translation)", "StringBuilder(capacity).…builderAction).toString()");
   }
}
