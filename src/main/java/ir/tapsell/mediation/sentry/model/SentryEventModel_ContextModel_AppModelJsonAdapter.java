/*
 * Converts SentryEventModel.ContextModel.AppModel to and from a six-key JSON object: three
 * strings, a Long versionCode and two Integer SDK levels. The constructor fetches one adapter per
 * value type and reuses it for every property of that type. fromJson and toJson route each key to
 * the adapter for its type. None of the six properties is required, so an empty object produces an
 * AppModel whose fields are all null.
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
import java.io.IOException;

/** ADAPTER: Generated using Moshi Kotlin codegen library */
public final class SentryEventModel_ContextModel_AppModelJsonAdapter extends JsonAdapter {
  /**
   * Index order here defines the case numbers, for example versionCode is 3 and targetSdk is 5.
   */
  public final Options options;

  /**
   * Serves name, packageName and versionName.
   */
  public final JsonAdapter stringAdapter;

  /**
   * versionCode is read as a boxed Long, so it can hold values beyond the int range.
   */
  public final JsonAdapter longAdapter;

  /**
   * Serves both minSdk and targetSdk, although the constructor requests it under the name minSdk
   * only.
   */
  public final JsonAdapter integerAdapter;

  public SentryEventModel_ContextModel_AppModelJsonAdapter(Moshi moshi) {
    Options of = Options.of("name", "packageName", "versionName", "versionCode", "minSdk", "targetSdk");
    
    this.options = of;
    
    JsonAdapter adapter = MoshiAdapterFactory.adapter(moshi, String.class, "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
    
    this.stringAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, Long.class, "versionCode", "moshi.adapter(Long::clas\u2026mptySet(), \"versionCode\")");
    
    this.longAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, Integer.class, "minSdk", "moshi.adapter(Int::class\u2026    emptySet(), \"minSdk\")");
    
    this.integerAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // Locals default to null and no check follows the loop, so every absent or null key reaches
    // the constructor as null.
    reader.beginObject();
    
    String name = null;
    String packageName = null;
    String versionName = null;
    Long versionCode = null;
    Integer minSdk = null;
    Integer targetSdk = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // A key outside the six known names is skipped together with its value.
        case -1: {
          reader.skipName();reader.skipValue();
          
          break;
        }
        case 0: {
          name = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 1: {
          packageName = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 2: {
          versionName = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 3: {
          versionCode = (Long) longAdapter.fromJson(reader);
          
          break;
        }
        case 4: {
          minSdk = (Integer) integerAdapter.fromJson(reader);
          
          break;
        }
        case 5: {
          targetSdk = (Integer) integerAdapter.fromJson(reader);
          
          break;
        }
      }
    }
    reader.endObject();
    return new SentryEventModel.ContextModel.AppModel(name, packageName, versionName, versionCode, minSdk, targetSdk);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    SentryEventModel.ContextModel.AppModel value = (SentryEventModel.ContextModel.AppModel) object;
    if (value == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    
    // Keys come out in the options order, and all six are written, nulls included.
    writer.beginObject();
    writer.name("name");
    stringAdapter.toJson(writer, value.name);
    writer.name("packageName");
    stringAdapter.toJson(writer, value.packageName);
    writer.name("versionName");
    stringAdapter.toJson(writer, value.versionName);
    writer.name("versionCode");
    longAdapter.toJson(writer, value.versionCode);
    writer.name("minSdk");
    integerAdapter.toJson(writer, value.minSdk);
    writer.name("targetSdk");
    integerAdapter.toJson(writer, value.targetSdk);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 60 equals the character length of the label.
    return StringFormatter.buildString(60, "GeneratedJsonAdapter(SentryEventModel.ContextModel.AppModel)");
  }
}
