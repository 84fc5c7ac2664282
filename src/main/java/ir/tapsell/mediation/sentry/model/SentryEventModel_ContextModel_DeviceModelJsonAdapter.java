/*
 * Converts SentryEventModel.ContextModel.DeviceModel to and from a thirteen-key JSON object in
 * which several keys are snake_case, such as memory_size for memorySize and screen_resolution for
 * screenResolution. The constructor fetches five child adapters, one per value type, and the
 * string adapter is shared by eight properties. fromJson and toJson route each key through the
 * adapter for its type. simulator is the only required property: fromJson rejects it when null or
 * absent, while the other twelve stay null if missing, and toJson writes every key in the options
 * order.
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
public final class SentryEventModel_ContextModel_DeviceModelJsonAdapter extends JsonAdapter {
  /**
   * The JSON names are snake_case where the Java fields are camelCase, so renaming a key means
   * changing both this list and the matching writer.name call in toJson. Positions give the case
   * numbers, for example low_memory is 8 and simulator is 9.
   */
  public final Options options;

  public final JsonAdapter stringAdapter;

  /**
   * Shared by memorySize and freeMemory.
   */
  public final JsonAdapter longAdapter;

  /**
   * Built for the boxed Boolean type and used only for lowMemory, which may be null.
   */
  public final JsonAdapter nullableBooleanAdapter;

  /**
   * Built for the primitive boolean type and used only for simulator. fromJson still checks its
   * result for null, and toJson boxes the field with Boolean.valueOf before passing it.
   */
  public final JsonAdapter booleanAdapter;

  /**
   * Used only for screenDensity; screenDpi, despite its similar name, is a String and goes through
   * stringAdapter.
   */
  public final JsonAdapter integerAdapter;

  public SentryEventModel_ContextModel_DeviceModelJsonAdapter(Moshi moshi) {
    Options of = Options.of("brand", "model", "family", "architecture", "manufacturer", "orientation", "memory_size", "free_memory", "low_memory", "simulator", "screen_density", "screen_dpi", "screen_resolution");
    
    this.options = of;
    
    JsonAdapter adapter = MoshiAdapterFactory.adapter(moshi, String.class, "brand", "moshi.adapter(String::cl\u2026     emptySet(), \"brand\")");
    
    this.stringAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, Long.class, "memorySize", "moshi.adapter(Long::clas\u2026emptySet(), \"memorySize\")");
    
    this.longAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, Boolean.class, "lowMemory", "moshi.adapter(Boolean::c\u2026 emptySet(), \"lowMemory\")");
    
    this.nullableBooleanAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, boolean.class, "simulator", "moshi.adapter(Boolean::c\u2026Set(),\n      \"simulator\")");
    
    this.booleanAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, Integer.class, "screenDensity", "moshi.adapter(Int::class\u2026tySet(), \"screenDensity\")");
    
    this.integerAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // The locals are nullable wrappers, so for simulator an untouched null can be told apart from
    // a real false after the loop.
    reader.beginObject();
    
    String brand = null;
    String model = null;
    String family = null;
    String architecture = null;
    String manufacturer = null;
    String orientation = null;
    Long memorySize = null;
    Long freeMemory = null;
    Boolean lowMemory = null;
    Boolean simulator = null;
    Integer screenDensity = null;
    String screenDpi = null;
    String screenResolution = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // A key outside the thirteen known names is skipped together with its value.
        case -1: {
          reader.skipName();reader.skipValue();
          
          break;
        }
        case 0: {
          brand = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 1: {
          model = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 2: {
          family = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 3: {
          architecture = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 4: {
          manufacturer = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 5: {
          orientation = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 6: {
          memorySize = (Long) longAdapter.fromJson(reader);
          
          break;
        }
        case 7: {
          freeMemory = (Long) longAdapter.fromJson(reader);
          
          break;
        }
        case 8: {
          lowMemory = (Boolean) nullableBooleanAdapter.fromJson(reader);
          
          break;
        }
        case 9: {
          simulator = (Boolean) booleanAdapter.fromJson(reader);
          // A JSON null for simulator fails at once, naming the property.
          if (simulator == null) {
            throw Util.unexpectedNull("simulator", "simulator", reader);
          }
          break;
        }
        case 10: {
          screenDensity = (Integer) integerAdapter.fromJson(reader);
          
          break;
        }
        case 11: {
          screenDpi = (String) stringAdapter.fromJson(reader);
          
          break;
        }
        case 12: {
          screenResolution = (String) stringAdapter.fromJson(reader);
          
          break;
        }
      }
    }
    reader.endObject();
    // This is the only check after the loop: an object lacking the simulator key, such as
    // {"brand":"x"}, fails here with missingProperty even though every other property is optional.
    if (simulator == null) {
      throw Util.missingProperty("simulator", "simulator", reader);
    }
    // Arguments follow the options order.
    return new SentryEventModel.ContextModel.DeviceModel(brand, model, family, architecture, manufacturer, orientation, memorySize, freeMemory, lowMemory, simulator, screenDensity, screenDpi, screenResolution);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    SentryEventModel.ContextModel.DeviceModel value = (SentryEventModel.ContextModel.DeviceModel) object;
    // Errors.fail is called instead of writing JSON null for a null model.
    if (value == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    
    // Keys are written in the options order under their snake_case names, and all thirteen are
    // written even when their values are null.
    writer.beginObject();
    writer.name("brand");
    stringAdapter.toJson(writer, value.brand);
    writer.name("model");
    stringAdapter.toJson(writer, value.model);
    writer.name("family");
    stringAdapter.toJson(writer, value.family);
    writer.name("architecture");
    stringAdapter.toJson(writer, value.architecture);
    writer.name("manufacturer");
    stringAdapter.toJson(writer, value.manufacturer);
    writer.name("orientation");
    stringAdapter.toJson(writer, value.orientation);
    writer.name("memory_size");
    longAdapter.toJson(writer, value.memorySize);
    writer.name("free_memory");
    longAdapter.toJson(writer, value.freeMemory);
    writer.name("low_memory");
    nullableBooleanAdapter.toJson(writer, value.lowMemory);
    writer.name("simulator");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.simulator));
    writer.name("screen_density");
    integerAdapter.toJson(writer, value.screenDensity);
    writer.name("screen_dpi");
    stringAdapter.toJson(writer, value.screenDpi);
    writer.name("screen_resolution");
    stringAdapter.toJson(writer, value.screenResolution);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 63 equals the character length of the label.
    return StringFormatter.buildString(63, "GeneratedJsonAdapter(SentryEventModel.ContextModel.DeviceModel)");
  }
}
