/*
 * Converts an ad-callback report between JSON and UrlCallbackReport. The JSON key suggestionId
 * maps to the property adId. adId, tag and success are required, while message is optional and may
 * be null. Reading records whether message was present in a bit mask. When it was present, the
 * primary constructor is called directly. When it was absent, a defaulting constructor is looked
 * up by reflection and cached in a volatile field, so the class supplies its own default for
 * message. Writing emits the four keys in the same order as reading.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.NullableAdapterHelper;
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

public final class UrlCallbackReportJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter booleanAdapter;
   /**
    * message is the only property read through this adapter, and it is the only one whose JSON
    * null is accepted without an error.
    */
   public final JsonAdapter nullableStringAdapter;
   /**
    * Holds the defaulting constructor once it has been found. Because the field is volatile, a
    * concurrent first read can at worst repeat the lookup and store the same constructor.
    */
   public volatile Constructor constructorRef;

   public UrlCallbackReportJsonAdapter(Moshi moshi) {
      // Indices from selectName: 0 suggestionId (stored as adId), 1 tag, 2 success, 3 message, and
      // -1 for any other key.
      this.options = Options.of(new String[]{"suggestionId", "tag", "success", "message"});
      // The second argument is the property name adId, while the wire name suggestionId appears
      // only in the options and in the error calls.
      this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "adId", "moshi.adapter(String::cl…emptySet(),\n      \"adId\")");
      this.booleanAdapter = AdapterFactory.adapter(moshi, Boolean.TYPE, "success", "moshi.adapter(Boolean::c…tySet(),\n      \"success\")");
      this.nullableStringAdapter = AdapterFactory.adapter(moshi, String.class, "message", "moshi.adapter(String::cl…   emptySet(), \"message\")");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         String message = null;
         String adId = null;
         String tag = null;
         Boolean success = null;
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
               adId = (String)this.stringAdapter.fromJson(reader);
               if (adId == null) {
                  // Errors carry both names, the property adId and the JSON key suggestionId, so a
                  // report points to the key actually seen in the payload.
                  throw Util.unexpectedNull("adId", "suggestionId", reader);
               }
               break;
            case 1:
               tag = (String)this.stringAdapter.fromJson(reader);
               if (tag == null) {
                  throw Util.unexpectedNull("tag", "tag", reader);
               }
               break;
            case 2:
               success = (Boolean)this.booleanAdapter.fromJson(reader);
               if (success == null) {
                  throw Util.unexpectedNull("success", "success", reader);
               }
               break;
            case 3:
               message = (String)this.nullableStringAdapter.fromJson(reader);
               // -9 is every bit except 8, so this clears bit 3: -1 & -9 = -9. Reading a null
               // message still clears the bit, because the key was present.
               mask0 &= -9;
               break;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         // A mask of -9 means message appeared in the JSON, so its read value, which may be null,
         // goes straight to the primary constructor once the three required values are checked.
         if (mask0 == -9) {
            if (adId == null) {
               throw Util.missingProperty("adId", "suggestionId", reader);
            }

            if (tag == null) {
               throw Util.missingProperty("tag", "tag", reader);
            }

            if (success == null) {
               throw Util.missingProperty("success", "success", reader);
            }

            return new UrlCallbackReport(adId, tag, success.booleanValue(), message);
         } else {
            // Here message was absent and mask0 is still -1. That tells the defaulting constructor
            // to fill in message itself instead of using the null local.
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The defaulting constructor takes the normal arguments plus the mask and a
               // trailing marker of type Util.DEFAULT_CONSTRUCTOR_MARKER.
               Class[] parameterTypes = new Class[]{String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = UrlCallbackReport.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
            }

            // The required checks run on this path as well, after the constructor lookup, so a
            // missing adId, tag or success fails before anything is reflected into.
            if (adId == null) {
               throw Util.missingProperty("adId", "suggestionId", reader);
            } else if (tag == null) {
               throw Util.missingProperty("tag", "tag", reader);
            } else if (success == null) {
               throw Util.missingProperty("success", "success", reader);
            } else {
               // The arguments are the four values, the mask (-1 here) and null for the trailing
               // marker parameter.
               Object instance = localConstructor.newInstance(adId, tag, success, message, mask0, null);
               return (UrlCallbackReport)instance;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable is rethrown unchanged, including missing-property errors and reflection
         // failures, without declaring checked exceptions on fromJson.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      UrlCallbackReport report = (UrlCallbackReport)value;
      if (report == null) {
         // Null is handed to Errors.throwNullPointer with a message about nullSafe, and no JSON is
         // written.
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      // adId is written under suggestionId, mirroring the read mapping, so a written report reads
      // back into the same property.
      writer.name("suggestionId");
      this.stringAdapter.toJson(writer, report.adId);
      writer.name("tag");
      this.stringAdapter.toJson(writer, report.tag);
      writer.name("success");
      JsonAdapter adapter = this.booleanAdapter;
      // The success flag goes to NullableAdapterHelper with the following key name "message". The
      // possibly-null message is then written through the nullable adapter.
      NullableAdapterHelper.check(report.success, adapter, writer, "message");
      this.nullableStringAdapter.toJson(writer, report.message);
      writer.endObject();
   }

   @Override
   public String toString() {
      String text = "GeneratedJsonAdapter(UrlCallbackReport)";
      // 39 equals the length of "GeneratedJsonAdapter(UrlCallbackReport)": 21 characters for the
      // prefix, 17 for the type name and 1 for the closing parenthesis.
      int capacity = 39;
      text = ToStringHelper.describe(capacity, text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
