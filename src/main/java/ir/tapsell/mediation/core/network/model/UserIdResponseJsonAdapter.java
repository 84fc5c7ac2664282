/*
 * Reads and writes UserIdResponse as a JSON object whose only known key is userId, a required
 * string. During fromJson unknown keys are skipped. A JSON null for userId fails at once, and an
 * absent userId fails after the object is closed. toJson writes just the one key.
 */
package ir.tapsell.mediation.core.network.model;

import kotlin.collections.EmptySet;
import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.SizedStrings;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class UserIdResponseJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;

   public UserIdResponseJsonAdapter(Moshi moshi) {
      this.options = Options.of("userId");
      moshi.getClass();
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.getClass();
      reader.beginObject();
      String userId = null;

      while(reader.hasNext()) {
         // 0 is userId and -1 means the key is not in the one-name table. Repeated userId keys
         // overwrite each other, so the last wins.
         int selected = reader.selectName(this.options);
         if (selected == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (selected == 0) {
            userId = (String) this.stringAdapter.fromJson(reader);
            // A present key with a null value fails immediately as an unexpected null.
            if (userId == null) {
               throw Util.unexpectedNull("userId", "userId", reader);
            }
         }
      }

      reader.endObject();
      // For example, {"other":1} reaches here with userId still null and fails as a missing
      // property.
      if (userId == null) {
         throw Util.missingProperty("userId", "userId", reader);
      } else {
         return new UserIdResponse(userId);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      UserIdResponse value_ = (UserIdResponse) value;
      writer.getClass();
      if (value_ != null) {
         writer.beginObject();
         writer.name("userId");
         this.stringAdapter.toJson(writer, value_.userId);
         writer.endObject();
         return;
      }
      // Reached only for a null value, which this adapter does not write itself; the message
      // points callers to nullSafe().
      Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public final String toString() {
      return SizedStrings.build(36, "GeneratedJsonAdapter(UserIdResponse)");
   }
}
