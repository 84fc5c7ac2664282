/*
 * Converts SentryEventModel.ContextModel.OsModel to and from a JSON object with name, version,
 * versionCode and rooted. The constructor fetches a string adapter shared by name and version, a
 * primitive int adapter for versionCode and a boxed Boolean adapter for rooted. fromJson requires
 * only versionCode, throwing when it is null or never appears, and leaves the other three null
 * when missing. toJson writes all four keys in the same order.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import unnamed.StringFormatter;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

/** ADAPTER: Generated using Moshi Kotlin codegen library */
public final class SentryEventModel_ContextModel_OsModelJsonAdapter extends JsonAdapter {
  /**
   * Positions 0 to 3 are the case numbers in fromJson, with versionCode at 2.
   */
  public final Options options;

  public final JsonAdapter stringAdapter;

  /**
   * Requested for the primitive int type, matching a versionCode that must always be present.
   */
  public final JsonAdapter integerAdapter;

  /**
   * Built for the boxed Boolean type, so rooted may be null.
   */
  public final JsonAdapter booleanAdapter;

  public SentryEventModel_ContextModel_OsModelJsonAdapter(Moshi moshi) {
    Options of = Options.of("name", "version", "versionCode", "rooted");
    
    this.options = of;
    
    JsonAdapter adapter = MoshiAdapterFactory.adapter(moshi, String.class, "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
    
    this.stringAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, int.class, "versionCode", "moshi.adapter(Int::class\u2026t(),\n      \"versionCode\")");
    
    this.integerAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, Boolean.class, "rooted", "moshi.adapter(Boolean::c\u2026pe, emptySet(), \"rooted\")");
    
    this.booleanAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    
    String name = null;
    String version = null;
    // Held as an Integer so that a missing versionCode stays null and can be detected after the
    // loop instead of quietly becoming 0.
    Integer versionCode = null;
    Boolean rooted = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1: {
          reader.skipName();reader.skipValue();
          
          break;
        }
        case 0: {
          name = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 1: {
          version = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 2: {
          versionCode = (Integer) integerAdapter.fromJson(reader);
          // A JSON null for versionCode fails at once.
          if (versionCode == null) {
            throw Util.unexpectedNull("versionCode", "versionCode", reader);
          }
          break;
        }
        case 3: {
          rooted = (Boolean) booleanAdapter.fromJson(reader);
          
          break;
        }
      }
    }
    reader.endObject();
    // An object without versionCode, for example {"name":"x"}, reaches this check and fails.
    if (versionCode == null) {
      throw Util.missingProperty("versionCode", "versionCode", reader);
    }
    return new SentryEventModel.ContextModel.OsModel(name, version, versionCode, rooted);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    SentryEventModel.ContextModel.OsModel value = (SentryEventModel.ContextModel.OsModel) object;
    // Errors.fail is called instead of writing JSON null for a null model.
    if (value == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    
    writer.beginObject();
    writer.name("name");
    stringAdapter.toJson(writer, value.name);
    writer.name("version");
    stringAdapter.toJson(writer, value.version);
    writer.name("versionCode");
    // versionCode is a primitive field, so it is boxed before it reaches the adapter.
    integerAdapter.toJson(writer, Integer.valueOf(value.versionCode));
    writer.name("rooted");
    booleanAdapter.toJson(writer, value.rooted);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 59 equals the character length of the label.
    return StringFormatter.buildString(59, "GeneratedJsonAdapter(SentryEventModel.ContextModel.OsModel)");
  }
}
