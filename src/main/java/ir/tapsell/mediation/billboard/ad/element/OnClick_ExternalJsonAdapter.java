/*
 * Reads and writes OnClick.External as a JSON object with one required string key, "url". Unknown
 * keys are skipped. A null url fails at once, and an absent url fails after the object is closed.
 */
package ir.tapsell.mediation.billboard.ad.element;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class OnClick_ExternalJsonAdapter extends JsonAdapter {
  public final Options options;

  public final JsonAdapter stringAdapter;

  public OnClick_ExternalJsonAdapter(Moshi moshi) {
    // selectName returns 0 for "url" and -1 for anything else.
    options = Options.of("url");
    JsonAdapter adapter = AdapterFactory.create(moshi, String.class, "url", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"url\")");
    this.stringAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // Null means the key has not been read yet.
    String url = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // {"url":"a","extra":1} reads as External("a"), with the extra key skipped.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          url = (String) stringAdapter.fromJson(reader);
          // {"url":null} fails here as an unexpected null.
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader);
          }
          break;
      }
    }
    reader.endObject();
    // {} reaches this point and fails as a missing property.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader);
    }
    return new OnClick.External(
      url
    );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    OnClick.External value_ = (OnClick.External) value;
    // A null value must be wrapped with nullSafe to be written as JSON null.
    if (value_ == null) {
      Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("url");
    stringAdapter.toJson(writer, value_.url);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 38 is the length of the label string.
    return ToStringHelper.build(38, "GeneratedJsonAdapter(OnClick.External)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
