/*
 * Converts ProxyData to and from a JSON object with the keys host and port. The constructor builds
 * the key options and gets a String adapter and an int adapter from the Moshi instance through
 * TaskRequestFactory. fromJson reads the object key by key and requires both keys with non-null
 * values. toJson writes the two keys in a fixed order.
 */
package ir.tapsell.mediation.proxy;

import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.ToStringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import unnamed.JsonNulls;
import java.io.IOException;

public final class ProxyDataJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter intAdapter;

   @Override
   public final String toString() {
      return ToStringHelper.build(31, "GeneratedJsonAdapter(ProxyData)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }

   public ProxyDataJsonAdapter(Moshi moshi) {
      super();
      // The order of these keys sets the indexes that selectName returns: 0 for host, 1 for port
      // and -1 for any other key. The switch in fromJson relies on those numbers.
      Options of = Options.of("host", "port");
      this.options = of;
      JsonAdapter adapter = TaskRequestFactory.create(moshi, String.class, "host", "moshi.adapter(String::cl\u2026emptySet(),\n      \"host\")");
      this.stringAdapter = adapter;
      JsonAdapter adapter1 = TaskRequestFactory.create(moshi, Integer.TYPE, "port", "moshi.adapter(Int::class.java, emptySet(), \"port\")");
      this.intAdapter = adapter1;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String host = null;
      Integer port = null;

      while (true) {
         // Keys may come in any order. If a key appears twice, the later value overwrites the
         // earlier one.
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // An unrecognised key is skipped along with its value, so extra keys in the input
               // are ignored.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  host = (String)this.stringAdapter.fromJson(reader);
                  // An explicit JSON null fails here at once, before the missing-key checks below
                  // run.
                  if (host == null) {
                     throw Util.unexpectedNull("host", "host", reader);
                  }
                  break;
               case 1:
                  port = (Integer)this.intAdapter.fromJson(reader);
                  if (port == null) {
                     throw Util.unexpectedNull("port", "port", reader);
                  }
            }
         }

         reader.endObject();
         // Missing keys are detected only after the whole object has been consumed. For example,
         // {"host":"a"} reaches this point with port still null, and the second check then fails
         // with missingProperty.
         if (host == null) {
            throw Util.missingProperty("host", "host", reader);
         }

         if (port == null) {
            throw Util.missingProperty("port", "port", reader);
         }

         // The boxed port is unboxed into the int parameter. The check above guarantees it is not
         // null.
         return new ProxyData(host, port);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ProxyData value_ = (ProxyData)value;
      // A null value is refused instead of being written as JSON null, and nothing reaches the
      // writer in that case.
      if (value_ == null) {
         JsonNulls.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("host");
         this.stringAdapter.toJson(writer, value_.host);
         writer.name("port");
         // The primitive port is boxed because the delegate adapter takes an Object.
         this.intAdapter.toJson(writer, Integer.valueOf(value_.port));
         writer.endObject();
      }
   }
}
