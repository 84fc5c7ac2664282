/*
 * Converts SentryEventModel.ContextModel to and from a JSON object with the keys app, os, device
 * and user, each handled by its own child adapter that the constructor fetches once. fromJson
 * collects whichever of these keys appear and skips any others. It builds the model without any
 * required-property checks, so an empty object yields a model with all four properties null.
 * toJson writes the four keys back in the same order.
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
public final class SentryEventModel_ContextModelJsonAdapter extends JsonAdapter {
  /**
   * Positions 0 to 3 in this table are the case numbers used in fromJson.
   */
  public final Options options;

  public final JsonAdapter appAdapter;

  public final JsonAdapter osAdapter;

  public final JsonAdapter deviceAdapter;

  /**
   * The user entry is typed as SentryEventModel.UserModel, which sits directly under
   * SentryEventModel rather than under ContextModel like the other three.
   */
  public final JsonAdapter userAdapter;

  public SentryEventModel_ContextModelJsonAdapter(Moshi moshi) {
    Options of = Options.of("app", "os", "device", "user");
    
    this.options = of;
    
    JsonAdapter adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.ContextModel.AppModel.class, "app", "moshi.adapter(SentryEven\u2026.java, emptySet(), \"app\")");
    
    this.appAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.ContextModel.OsModel.class, "os", "moshi.adapter(SentryEven\u2026s.java, emptySet(), \"os\")");
    
    this.osAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.ContextModel.DeviceModel.class, "device", "moshi.adapter(SentryEven\u2026va, emptySet(), \"device\")");
    
    this.deviceAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.UserModel.class, "user", "moshi.adapter(SentryEven\u2026java, emptySet(), \"user\")");
    
    this.userAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // Every property is optional here, so there is no unexpectedNull or missingProperty check. A
    // null value and an absent key both leave the local as null, and a repeated key keeps its last
    // value.
    reader.beginObject();
    
    SentryEventModel.ContextModel.AppModel app = null;
    SentryEventModel.ContextModel.OsModel os = null;
    SentryEventModel.ContextModel.DeviceModel device = null;
    SentryEventModel.UserModel user = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // A key outside the four known names is skipped together with its value.
        case -1: {
          reader.skipName();reader.skipValue();
          
          break;
        }
        case 0: {
          app = (SentryEventModel.ContextModel.AppModel) appAdapter.fromJson(reader);
          
          break;
        }
        case 1: {
          os = (SentryEventModel.ContextModel.OsModel) osAdapter.fromJson(reader);
          
          break;
        }
        case 2: {
          device = (SentryEventModel.ContextModel.DeviceModel) deviceAdapter.fromJson(reader);
          
          break;
        }
        case 3: {
          user = (SentryEventModel.UserModel) userAdapter.fromJson(reader);
          
          break;
        }
      }
    }
    reader.endObject();
    return new SentryEventModel.ContextModel(app, os, device, user);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    SentryEventModel.ContextModel value = (SentryEventModel.ContextModel) object;
    // Errors.fail is called instead of writing JSON null for a null model.
    if (value == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    
    // All four keys are emitted even when their values are null.
    writer.beginObject();
    writer.name("app");
    appAdapter.toJson(writer, value.app);
    writer.name("os");
    osAdapter.toJson(writer, value.os);
    writer.name("device");
    deviceAdapter.toJson(writer, value.device);
    writer.name("user");
    userAdapter.toJson(writer, value.user);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 51 equals the character length of the label.
    return StringFormatter.buildString(51, "GeneratedJsonAdapter(SentryEventModel.ContextModel)");
  }
}
