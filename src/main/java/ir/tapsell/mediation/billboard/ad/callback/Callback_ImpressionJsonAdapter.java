/*
 * Converts a callback impression between a JSON object and a Callback.Impression value. Reading
 * walks the object key by key and routes each known key to a String, int or boolean adapter. It
 * keeps each value in a nullable local, then requires all five once the object closes. Writing
 * emits the same five keys in the same order. The three child adapters are built once in the
 * constructor and shared by every read and write, so each key with the same type reuses one
 * adapter.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.NullableAdapterHelper;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Callback_ImpressionJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter booleanAdapter;

   public Callback_ImpressionJsonAdapter(Moshi moshi) {
      // The key order fixes the indices that selectName returns: 0 tag, 1 url, 2 tryCount, 3
      // successReport, 4 failureReport, and -1 for any other key.
      this.options = Options.of("tag", "url", "tryCount", "successReport", "failureReport");
      // Both tag and url are read and written through this one String adapter, and both report
      // flags go through the boolean adapter built two lines below.
      this.stringAdapter = AdapterFactory.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
      this.intAdapter = AdapterFactory.adapter(moshi, Integer.TYPE, "tryCount", "moshi.adapter(Int::class…, emptySet(), \"tryCount\")");
      this.booleanAdapter = AdapterFactory.adapter(moshi, Boolean.TYPE, "successReport", "moshi.adapter(Boolean::c…),\n      \"successReport\")");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every local starts as null so that a null after the loop can only mean the key never
      // appeared in the object.
      Integer tryCount = null;
      String tag = null;
      String url = null;
      Boolean successReport = null;
      Boolean failureReport = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped together with their values, so extra fields in the payload do
         // not fail the parse.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            tag = (String)this.stringAdapter.fromJson(reader);
            // An explicit JSON null for a required key fails here with unexpectedNull. A key that
            // is absent is reported separately after the loop.
            if (tag == null) {
               throw Util.unexpectedNull("tag", "tag", reader);
            }
            break;
         case 1:
            url = (String)this.stringAdapter.fromJson(reader);
            if (url == null) {
               throw Util.unexpectedNull("url", "url", reader);
            }
            break;
         case 2:
            tryCount = (Integer)this.intAdapter.fromJson(reader);
            if (tryCount == null) {
               throw Util.unexpectedNull("tryCount", "tryCount", reader);
            }
            break;
         case 3:
            successReport = (Boolean)this.booleanAdapter.fromJson(reader);
            if (successReport == null) {
               throw Util.unexpectedNull("successReport", "successReport", reader);
            }
            break;
         case 4:
            failureReport = (Boolean)this.booleanAdapter.fromJson(reader);
            if (failureReport == null) {
               throw Util.unexpectedNull("failureReport", "failureReport", reader);
            }
         }
      }

      reader.endObject();
      // Each of the five properties is required, and the first missing one in this order is
      // reported. For example, {"tag":"a","tryCount":1} fails on url even though successReport is
      // also absent.
      if (tag == null) {
         throw Util.missingProperty("tag", "tag", reader);
      }

      if (url == null) {
         throw Util.missingProperty("url", "url", reader);
      }

      if (tryCount == null) {
         throw Util.missingProperty("tryCount", "tryCount", reader);
      }

      // Unboxing happens only after the null check, so intValue can never hit a null here.
      int tryCountValue = tryCount.intValue();
      if (successReport == null) {
         throw Util.missingProperty("successReport", "successReport", reader);
      }

      boolean successReportValue = successReport.booleanValue();
      if (failureReport == null) {
         throw Util.missingProperty("failureReport", "failureReport", reader);
      }

      boolean failureReportValue = failureReport.booleanValue();
      // The arguments follow the constructor's order: tag, url, tryCount, successReport,
      // failureReport.
      return new Callback.Impression(tag, url, tryCountValue, successReportValue, failureReportValue);
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Callback.Impression impression = (Callback.Impression)value;
      // Null is handed to Errors.throwNullPointer with a message about nullSafe, and nothing is
      // written.
      if (impression == null) {
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
         return;
      }

      writer.beginObject();
      writer.name("tag");
      this.stringAdapter.toJson(writer, impression.tag);
      writer.name("url");
      this.stringAdapter.toJson(writer, impression.url);
      writer.name("tryCount");
      this.intAdapter.toJson(writer, impression.tryCount);
      writer.name("successReport");
      JsonAdapter adapter = this.booleanAdapter;
      // The success flag goes to NullableAdapterHelper together with the boolean adapter, the
      // writer and the following key name "failureReport". The failure flag value is then written
      // directly on the next line.
      NullableAdapterHelper.check(impression.successReport, adapter, writer, "failureReport");
      this.booleanAdapter.toJson(writer, impression.failureReport);
      writer.endObject();
   }

   @Override
   public String toString() {
      String text = "GeneratedJsonAdapter(Callback.Impression)";
      // 41 is exactly the length of "GeneratedJsonAdapter(Callback.Impression)": 21 characters for
      // the prefix, 19 for the type name and 1 for the closing parenthesis.
      int capacity = 41;
      text = ToStringHelper.describe(capacity, text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
