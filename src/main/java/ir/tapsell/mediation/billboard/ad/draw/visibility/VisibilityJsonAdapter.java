/*
 * Converts Visibility to and from a JSON object with two required boolean keys, "portrait" and
 * "landscape". Reading matches names against a fixed option list, skips unknown keys and records
 * each flag as it appears. After the object closes it checks that both were seen, then builds the
 * value. Writing emits both keys in a fixed order.
 */
package ir.tapsell.mediation.billboard.ad.draw.visibility;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.JsonWriteHelper;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class VisibilityJsonAdapter extends JsonAdapter {
  public final Options options;

  public final JsonAdapter booleanAdapter;

  public VisibilityJsonAdapter(Moshi moshi) {
    // selectName returns 0 for "portrait", 1 for "landscape" and -1 for any other name, and the
    // switch below depends on this order.
    options = Options.of("portrait", "landscape");
    JsonAdapter adapter = AdapterFactory.create(moshi, boolean.class, "portrait", "moshi.adapter(Boolean::c\u2026ySet(),\n      \"portrait\")");
    this.booleanAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // Boxed nulls mean "not seen yet", which separates a missing key from a false value.
    Boolean portrait = null;
    Boolean landscape = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are dropped, so {"portrait":true,"landscape":false,"x":1} still reads as
        // Visibility(true,false).
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          portrait = (Boolean) booleanAdapter.fromJson(reader);
          // An explicit JSON null fails here, before the missing-key checks run.
          if (portrait == null) {
            throw Util.unexpectedNull("portrait", "portrait", reader);
          }
          break;
        case 1:
          landscape = (Boolean) booleanAdapter.fromJson(reader);
          if (landscape == null) {
            throw Util.unexpectedNull("landscape", "landscape", reader);
          }
          break;
      }
    }
    reader.endObject();
    // Runs only after the whole object is consumed; {"portrait":true} fails on landscape, and {}
    // fails on portrait first.
    if (portrait == null) {
      throw Util.missingProperty("portrait", "portrait", reader);
    }
    if (landscape == null) {
      throw Util.missingProperty("landscape", "landscape", reader);
    }
    return new Visibility(
      portrait,
      landscape
    );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Visibility value_ = (Visibility) value;
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("portrait");
    JsonWriteHelper.writeValueAndName(value_.portrait, booleanAdapter, writer, "landscape");
    booleanAdapter.toJson(writer, Boolean.valueOf(value_.landscape));
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 32 is the length of the label string.
    return ToStringHelper.build(32, "GeneratedJsonAdapter(Visibility)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
