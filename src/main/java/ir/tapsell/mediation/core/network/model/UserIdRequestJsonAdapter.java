/*
 * Reads and writes UserIdRequest as a JSON object with one required key, deviceInfo, and hands the
 * nested object to the DeviceInfoModel adapter that Moshi supplies. fromJson skips unknown keys
 * and fails when deviceInfo is null or absent; toJson writes only that key.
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

public final class UserIdRequestJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter deviceInfoAdapter;

   public UserIdRequestJsonAdapter(Moshi moshi) {
      this.options = Options.of("deviceInfo");
      // getClass fails fast with NullPointerException if no Moshi instance was given.
      moshi.getClass();
      this.deviceInfoAdapter = moshi.adapter(DeviceInfoModel.class, EmptySet.INSTANCE, "deviceInfo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.getClass();
      reader.beginObject();
      DeviceInfoModel deviceInfoModel = null;

      while(reader.hasNext()) {
         // Index 0 is deviceInfo and -1 marks a key outside the table. A repeated deviceInfo key
         // overwrites the earlier one, so the last wins.
         int selected = reader.selectName(this.options);
         if (selected == -1) {
            reader.skipName();
            reader.skipValue();
         } else if (selected == 0) {
            deviceInfoModel = (DeviceInfoModel) this.deviceInfoAdapter.fromJson(reader);
            // An explicit JSON null is reported as an unexpected null, which is a different error
            // from the missing-key error raised below.
            if (deviceInfoModel == null) {
               throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader);
            }
         }
      }

      reader.endObject();
      // For example, {"other":1} arrives here with deviceInfoModel still null and fails as a
      // missing property.
      if (deviceInfoModel == null) {
         throw Util.missingProperty("deviceInfo", "deviceInfo", reader);
      } else {
         return new UserIdRequest(deviceInfoModel);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      UserIdRequest value_ = (UserIdRequest) value;
      writer.getClass();
      if (value_ != null) {
         writer.beginObject();
         writer.name("deviceInfo");
         this.deviceInfoAdapter.toJson(writer, value_.deviceInfo);
         writer.endObject();
         return;
      }
      // Reached only for a null value, which this adapter does not write itself; the message
      // points callers to nullSafe().
      Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public final String toString() {
      return SizedStrings.build(35, "GeneratedJsonAdapter(UserIdRequest)");
   }
}
