/*
 * Converts banner ad requests to and from a JSON object with the two keys "zoneId" and
 * "bannerSize". Each value goes through its own Moshi adapter, created once in the constructor.
 * Reading accepts the keys in any order, skips unknown keys, and rejects an object where either
 * value is null or absent. Writing emits both keys in that fixed order.
 */
package ir.tapsell.mediation.billboard.ad.load;

import ir.tapsell.mediation.ad.request.BannerSize;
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
 * JSON adapter for {@link AdRequest.Banner}.
 */
public final class AdRequest_BannerJsonAdapter extends JsonAdapter {

  public final Options options;

  public final JsonAdapter zoneIdAdapter;

  public final JsonAdapter bannerSizeAdapter;

  public AdRequest_BannerJsonAdapter(Moshi moshi) {
    super();
    // Option indexes follow this order: 0 selects zoneId and 1 selects bannerSize in the switch of
    // fromJson.
    options = Options.of("zoneId", "bannerSize");
    zoneIdAdapter = AdapterFactory.adapter(moshi, String.class, "zoneId", "moshi.adapter(String::cl…ptySet(),\n      \"zoneId\")");
    bannerSizeAdapter = AdapterFactory.adapter(moshi, BannerSize.class, "bannerSize", "moshi.adapter(BannerSize…emptySet(), \"bannerSize\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String zoneId = null;
    BannerSize bannerSize = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName returns -1 for a key not in options without consuming it, so the name and its
        // whole value must both be skipped to keep the reader aligned.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        // A repeated key overwrites the earlier value, so an object with two zoneId entries keeps
        // the last one.
        case 0:
          zoneId =
              (String) zoneIdAdapter.fromJson(reader);
          if (zoneId == null) {
            throw Util.unexpectedNull("zoneId","zoneId",reader);
          }
          break;
        case 1:
          bannerSize =
              (BannerSize) bannerSizeAdapter.fromJson(reader);
          if (bannerSize == null) {
            throw Util.unexpectedNull("bannerSize","bannerSize",reader);
          }
          break;
      }
    }
    reader.endObject();
    // Absence is checked only after the object closes, since keys may arrive in any order.
    if (zoneId == null) {
      throw Util.missingProperty("zoneId","zoneId",reader);
    }
    if (bannerSize == null) {
      throw Util.missingProperty("bannerSize","bannerSize",reader);
    }
    return new AdRequest.Banner(
        zoneId,bannerSize);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    // Casting null succeeds, so a null value still reaches the check below; a value of any other
    // type throws ClassCastException here.
    AdRequest.Banner value_ = (AdRequest.Banner) value;
    if (value_ == null) {
      ErrorHelper.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("zoneId");
    zoneIdAdapter.toJson(writer, value_.zoneId);
    writer.name("bannerSize");
    bannerSizeAdapter.toJson(writer, value_.bannerSize);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return ToStringHelper.buildString(38, "GeneratedJsonAdapter(AdRequest.Banner)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
