/*
 * Converts SentryEventModel objects to and from JSON objects with nine keys, passing each property
 * value to a child JsonAdapter that the constructor fetches once from the supplied Moshi and keeps
 * in a final field. fromJson walks the object key by key and matches each name against the options
 * table by index. It builds the model only after the object is closed and every required property
 * has been seen; message and exception are the only properties allowed to be null or absent.
 * toJson writes all nine keys in one fixed order whatever their values, and both directions rely
 * on the adapters the constructor stored.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;

import java.util.Map;

import kotlin.collections.EmptySet;
import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import unnamed.StringFormatter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

/** ADAPTER: Generated using Moshi Kotlin codegen library */
public final class SentryEventModelJsonAdapter extends JsonAdapter {
  /**
   * Key table for selectName. Each name's position is its case number in fromJson, for example
   * "tags" is 3 and "extra" is 7, so inserting or reordering names here means renumbering those
   * cases.
   */
  public final Options options;

  /**
   * Shared by platform, level and release, the three String properties that must not be null.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter tagsAdapter;

  /**
   * Kept apart from stringAdapter although it is also built for String; it serves the message
   * property, which fromJson accepts as null.
   */
  public final JsonAdapter messageAdapter;

  public final JsonAdapter modulesAdapter;

  public final JsonAdapter contextsAdapter;

  public final JsonAdapter extraAdapter;

  public final JsonAdapter exceptionAdapter;

  public SentryEventModelJsonAdapter(Moshi moshi) {
    Options of = Options.of("platform", "level", "release", "tags", "message", "modules", "contexts", "extra", "exception");
    
    this.options = of;
    
    JsonAdapter adapter = MoshiAdapterFactory.adapter(moshi, String.class, "platform", "moshi.adapter(String::cl\u2026ySet(),\n      \"platform\")");
    
    this.stringAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.TagsModel.class, "tags", "moshi.adapter(SentryEven\u2026java, emptySet(), \"tags\")");
    
    this.tagsAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, String.class, "message", "moshi.adapter(String::cl\u2026   emptySet(), \"message\")");
    
    this.messageAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.ModulesModel.class, "modules", "moshi.adapter(SentryEven\u2026a, emptySet(), \"modules\")");
    
    this.modulesAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.ContextModel.class, "contexts", "moshi.adapter(SentryEven\u2026, emptySet(), \"contexts\")");
    
    this.contextsAdapter = adapter;
    
    // extra is a Map<String, Object>, so its type is built with Types.newParameterizedType and
    // requested straight from Moshi with an empty annotation set rather than through
    // MoshiAdapterFactory.
    adapter = moshi.adapter(
      Types.newParameterizedType(Map.class, String.class, Object.class)
      , EmptySet.INSTANCE
      , "extra");
    
    this.extraAdapter = adapter;
    
    adapter = MoshiAdapterFactory.adapter(moshi, SentryEventModel.ExceptionModel.class, "exception", "moshi.adapter(SentryEven\u2026 emptySet(), \"exception\")");
    
    this.exceptionAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // Every local starts at null, and a key seen twice overwrites the earlier value, so the last
    // occurrence wins.
    reader.beginObject();
    
    String platform = null;
    String level = null;
    String release = null;
    SentryEventModel.TagsModel tags = null;
    String message = null;
    SentryEventModel.ModulesModel modules = null;
    SentryEventModel.ContextModel contexts = null;
    Map<String, Object> extra = null;
    SentryEventModel.ExceptionModel exception = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName returns -1 for any key not in options. Both the name and its whole value,
        // nested objects included, are skipped so the reader sits on the next key.
        case -1: {
          reader.skipName();reader.skipValue();
          
          break;
        }
        case 0: {
          platform = (String) stringAdapter.fromJson(reader);
          // An explicit JSON null for a required key fails here with unexpectedNull. A key that is
          // absent altogether is handled separately after endObject.
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader);
          }
          break;
        }
        case 1: {
          level = (String) stringAdapter.fromJson(reader);
          if (level == null) {
            throw Util.unexpectedNull("level", "level", reader);
          }
          break;
        }
        case 2: {
          release = (String) stringAdapter.fromJson(reader);
          if (release == null) {
            throw Util.unexpectedNull("release", "release", reader);
          }
          break;
        }
        case 3: {
          tags = (SentryEventModel.TagsModel) tagsAdapter.fromJson(reader);
          if (tags == null) {
            throw Util.unexpectedNull("tags", "tags", reader);
          }
          break;
        }
        case 4: {
          // No null check here: message may be null in the JSON or missing entirely, and either
          // way it reaches the constructor as null.
          message = (String) messageAdapter.fromJson(reader);
          
          break;
        }
        case 5: {
          modules = (SentryEventModel.ModulesModel) modulesAdapter.fromJson(reader);
          if (modules == null) {
            throw Util.unexpectedNull("modules", "modules", reader);
          }
          break;
        }
        case 6: {
          contexts = (SentryEventModel.ContextModel) contextsAdapter.fromJson(reader);
          if (contexts == null) {
            throw Util.unexpectedNull("contexts", "contexts", reader);
          }
          break;
        }
        case 7: {
          extra = (Map<String, Object>) extraAdapter.fromJson(reader);
          if (extra == null) {
            throw Util.unexpectedNull("extra", "extra", reader);
          }
          break;
        }
        case 8: {
          // exception is optional in the same way as message, so a null or missing value passes
          // through unchecked.
          exception = (SentryEventModel.ExceptionModel) exceptionAdapter.fromJson(reader);
          
          break;
        }
      }
    }
    reader.endObject();
    // These checks run only after the whole object has been consumed. A key that never appeared is
    // still null and raises missingProperty, and they are tested in the order platform, level,
    // release, tags, modules, contexts, extra, so the first missing one in that order is the one
    // reported.
    if (platform == null) {
      throw Util.missingProperty("platform", "platform", reader);
    }
    if (level == null) {
      throw Util.missingProperty("level", "level", reader);
    }
    if (release == null) {
      throw Util.missingProperty("release", "release", reader);
    }
    if (tags == null) {
      throw Util.missingProperty("tags", "tags", reader);
    }
    if (modules == null) {
      throw Util.missingProperty("modules", "modules", reader);
    }
    if (contexts == null) {
      throw Util.missingProperty("contexts", "contexts", reader);
    }
    if (extra == null) {
      throw Util.missingProperty("extra", "extra", reader);
    }
    // Arguments follow the options order, with message and exception possibly null.
    return new SentryEventModel(platform, level, release, tags, message, modules, contexts, extra, exception);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    SentryEventModel value = (SentryEventModel) object;
    // A null model is not written as JSON null; Errors.fail is called with the nullSafe message
    // and, if control comes back, nothing is written.
    if (value == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    
    // Keys are written in the options order, and all nine are emitted, including message and
    // exception when they are null; what appears for a null value is left to the child adapter.
    writer.beginObject();
    writer.name("platform");
    stringAdapter.toJson(writer, value.platform);
    writer.name("level");
    stringAdapter.toJson(writer, value.level);
    writer.name("release");
    stringAdapter.toJson(writer, value.release);
    writer.name("tags");
    tagsAdapter.toJson(writer, value.tags);
    writer.name("message");
    messageAdapter.toJson(writer, value.message);
    writer.name("modules");
    modulesAdapter.toJson(writer, value.modules);
    writer.name("contexts");
    contextsAdapter.toJson(writer, value.contexts);
    writer.name("extra");
    extraAdapter.toJson(writer, value.extra);
    writer.name("exception");
    exceptionAdapter.toJson(writer, value.exception);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // The number passed equals the character length of the label, 38 here.
    return StringFormatter.buildString(38, "GeneratedJsonAdapter(SentryEventModel)");
  }
}
