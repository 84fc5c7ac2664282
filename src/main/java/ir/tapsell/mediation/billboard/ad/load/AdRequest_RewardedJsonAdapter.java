/*
 * Maps rewarded ad requests to a JSON object with the single key "zoneId" and back. The
 * constructor fixes the key table and the string adapter. fromJson loops until the object ends,
 * then requires a non-null zone id before constructing the request. toJson emits the one key with
 * its value.
 */
package ir.tapsell.mediation.billboard.ad.load;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.ErrorHelper;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

/**
 * JSON adapter for {@link AdRequest.Rewarded}.
 */
public final class AdRequest_RewardedJsonAdapter extends JsonAdapter {

  public final Options options;

  public final JsonAdapter zoneIdAdapter;

  public AdRequest_RewardedJsonAdapter(Moshi moshi) {
    super();
    options = Options.of("zoneId");
    zoneIdAdapter = AdapterFactory.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String zoneId = null;

    // Key order and repeats are tolerated: each "zoneId" entry replaces the previous value, and
    // other keys are discarded.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          zoneId =
              (String) zoneIdAdapter.fromJson(reader);
          if (zoneId == null) {
            throw Util.unexpectedNull("zoneId","zoneId",reader);
          }
          break;
      }
    }
    reader.endObject();
    // Reached for an object that lacks the key, such as {"other":1}, where the loop skips
    // everything and leaves zoneId null.
    if (zoneId == null) {
      throw Util.missingProperty("zoneId","zoneId",reader);
    }
    return new AdRequest.Rewarded(
        zoneId);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // Null casts cleanly and is caught by the check below; any other type fails here with
    // ClassCastException.
    AdRequest value_ = (AdRequest.Rewarded) value;
    if (value_ == null) {
      ErrorHelper.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("zoneId");
    zoneIdAdapter.toJson(writer, value_.zoneId);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.buildString(40, "GeneratedJsonAdapter(AdRequest.Rewarded)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
