/*
 * Converts Placeholder.Circular to and from a JSON object with the keys color, backgroundColor and
 * size. Both colors share one Color.Jsonized adapter and size uses a DimensionSize adapter. While
 * reading, backgroundColor and size each clear a bit in a mask when present. If both were present,
 * the primary constructor is used. Otherwise a cached defaulting constructor is called by
 * reflection with the mask, so the class supplies defaults for the missing values. Writing emits
 * all three keys.
 */
package ir.tapsell.mediation.billboard.ad.draw;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Placeholder_CircularJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter colorAdapter;
   public final JsonAdapter sizeAdapter;
   /**
    * Caches the defaulting constructor after its first lookup. Because the field is volatile, a
    * concurrent first read can only repeat the lookup.
    */
   public volatile Constructor constructorRef;

   public Placeholder_CircularJsonAdapter(Moshi moshi) {
      // Indices from selectName: 0 color, 1 backgroundColor, 2 size, and -1 for any other key.
      this.options = Options.of(new String[]{"color", "backgroundColor", "size"});
      this.colorAdapter = AdapterFactory.adapter(moshi, Color.Jsonized.class, "color", "moshi.adapter(Color.Json…ava, emptySet(), \"color\")");
      this.sizeAdapter = AdapterFactory.adapter(moshi, DimensionSize.class, "size", "moshi.adapter(DimensionS…java, emptySet(), \"size\")");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Color.Jsonized color = null;
         Color.Jsonized backgroundColor = null;
         DimensionSize size = null;
         // A cleared bit marks an optional property that was present in the JSON.
         int mask0 = -1;
         reader.beginObject();

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // color does not touch the mask, and its read value, which may be null, is passed
               // as is to either constructor.
               color = (Color.Jsonized)this.colorAdapter.fromJson(reader);
               break;
            case 1:
               backgroundColor = (Color.Jsonized)this.colorAdapter.fromJson(reader);
               // Clears bit 1 (value 2): -1 & -3 = -3.
               mask0 &= -3;
               break;
            case 2:
               size = (DimensionSize)this.sizeAdapter.fromJson(reader);
               // Clears bit 2 (value 4). With backgroundColor also present, -3 & -5 = -7.
               mask0 &= -5;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object instance;
         // -7 means both backgroundColor and size appeared. Other outcomes are -3 (size missing),
         // -5 (backgroundColor missing) and -1 (both missing), and all three take the reflective
         // path.
         if (mask0 == -7) {
            instance = new Placeholder.Circular(color, backgroundColor, size);
            return instance;
         } else {
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class[] parameterTypes = new Class[]{
                  Color.Jsonized.class,
                  Color.Jsonized.class,
                  DimensionSize.class,
                  Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
               };
               // The defaulting constructor takes the three properties, the mask and a trailing
               // Util.DEFAULT_CONSTRUCTOR_MARKER marker, and is cached after the first lookup.
               localConstructor = Placeholder.Circular.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            // The arguments are the three values, the mask telling which ones to default, and null
            // for the trailing marker.
            instance = localConstructor.newInstance(color, backgroundColor, size, mask0, null);
            return (Placeholder.Circular)instance;
         }
      } catch (Throwable thrown) {
         // Every throwable, including reflection failures, is rethrown unchanged without declaring
         // checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Placeholder.Circular circular = (Placeholder.Circular)value;
      if (circular == null) {
         // Null is handed to Errors.throwNullPointer with a message about nullSafe, and nothing is
         // written.
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("color");
      this.colorAdapter.toJson(writer, circular.color);
      writer.name("backgroundColor");
      this.colorAdapter.toJson(writer, circular.backgroundColor);
      writer.name("size");
      // size is read through getSize, while the two colors are read straight from their fields.
      this.sizeAdapter.toJson(writer, circular.getSize());
      writer.endObject();
   }

   @Override
   public String toString() {
      String text = "GeneratedJsonAdapter(Placeholder.Circular)";
      // 42 equals the length of "GeneratedJsonAdapter(Placeholder.Circular)": 21 characters for
      // the prefix, 20 for the type name and 1 for the closing parenthesis.
      int capacity = 42;
      text = ToStringHelper.describe(capacity, text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
