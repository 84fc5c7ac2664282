/*
 * Converts Callback.Custom to and from JSON, covering the five shared callback keys plus a
 * required triggerTime object. Besides the string, int and boolean adapters, Moshi is asked for a
 * TriggerTime adapter, which decodes and encodes the nested value. fromJson accepts keys in any
 * order and skips unknown ones. It builds the Custom only after all six keys are present and
 * non-null, and toJson writes them back ending with triggerTime.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.PrimitiveWriter;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import unnamed.Preconditions;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class Callback_CustomJsonAdapter extends JsonAdapter {
  /**
   * There are six names here, so selectName yields 0 to 5, with 5 routed to triggerTime; unknown
   * names give -1.
   */
  public final Options options = Options.of("tag", "url", "tryCount", "successReport",
        "failureReport", "triggerTime");

  public final JsonAdapter stringAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter booleanAdapter;

  public final JsonAdapter triggerTimeAdapter;

  public Callback_CustomJsonAdapter(Moshi moshi) {
    stringAdapter = AdapterFactory.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
    intAdapter = AdapterFactory.adapter(moshi, int.class, "tryCount", "moshi.adapter(Int::class…, emptySet(), \"tryCount\")");
    booleanAdapter = AdapterFactory.adapter(moshi, boolean.class, "successReport", "moshi.adapter(Boolean::c…),\n      \"successReport\")");
    // The TriggerTime adapter is resolved from the same Moshi instance, so however TriggerTime is
    // registered there decides how the nested object is read and written.
    triggerTimeAdapter = AdapterFactory.adapter(moshi, TriggerTime.class, "triggerTime", "moshi.adapter(TriggerTim…mptySet(), \"triggerTime\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String tag = null;
    String url = null;
    Integer tryCount = null;
    Boolean successReport = null;
    Boolean failureReport = null;
    TriggerTime triggerTime = null;
    
    reader.beginObject();
    
    boolean boolTmp0;
    boolean boolTmp1;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1 -> {
          // Unknown keys are dropped together with their values, so the reader stays aligned on
          // the next name.
          reader.skipName();
          reader.skipValue();
        }
        case 0 -> {
          tag = (String) stringAdapter.fromJson(reader);
          if (tag == null) {
            throw Util.unexpectedNull("tag", "tag",
                reader);
          }
        }
        case 1 -> {
          url = (String) stringAdapter.fromJson(reader);
          if (url == null) {
            throw Util.unexpectedNull("url", "url",
                reader);
          }
        }
        case 2 -> {
          tryCount = (Integer) intAdapter.fromJson(reader);
          if (tryCount == null) {
            throw Util.unexpectedNull("tryCount", "tryCount",
                reader);
          }
        }
        case 3 -> {
          successReport = (Boolean) booleanAdapter.fromJson(reader);
          if (successReport == null) {
            throw Util.unexpectedNull("successReport", "successReport",
                reader);
          }
        }
        case 4 -> {
          failureReport = (Boolean) booleanAdapter.fromJson(reader);
          if (failureReport == null) {
            throw Util.unexpectedNull("failureReport", "failureReport",
                reader);
          }
        }
        case 5 -> {
          // The nested value is handed whole to the TriggerTime adapter, which consumes it before
          // the loop moves on; a JSON null here is refused at once.
          triggerTime = (TriggerTime) triggerTimeAdapter.fromJson(reader);
          if (triggerTime == null) {
            throw Util.unexpectedNull("triggerTime", "triggerTime",
                reader);
          }
        }
        default -> {
        }
      }
    }
    reader.endObject();
    if (tag == null) {
      throw Util.missingProperty("tag", "tag", reader);
    }
    if (url == null) {
      throw Util.missingProperty("url", "url", reader);
    }
    if (tryCount == null) {
      throw Util.missingProperty("tryCount", "tryCount", reader);
    }
    
    if (successReport == null) {
      throw Util.missingProperty("successReport", "successReport", reader);
    }
    boolTmp0 = successReport;
    
    if (failureReport == null) {
      throw Util.missingProperty("failureReport", "failureReport", reader);
    }
    boolTmp1 = failureReport;
    
    // triggerTime is the last of six presence checks; an object with every shared key but no
    // triggerTime still fails here.
    if (triggerTime == null) {
      throw Util.missingProperty("triggerTime", "triggerTime", reader);
    }
    // For example, the five shared keys plus "triggerTime":{...} yield a Custom whose triggerTime
    // is whatever the TriggerTime adapter produced.
    return new Callback.Custom(tag, url, tryCount, boolTmp0, boolTmp1, triggerTime);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Callback.Custom _value = (Callback.Custom) value;
    if (_value == null) {
      Preconditions.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("tag");
    stringAdapter.toJson(writer, _value.tag);
    writer.name("url");
    stringAdapter.toJson(writer, _value.url);
    writer.name("tryCount");
    intAdapter.toJson(writer, _value.tryCount);
    writer.name("successReport");
    // Both flags go through PrimitiveWriter.write, each with the key that follows it:
    // successReport with "failureReport" and failureReport with "triggerTime". No separate name
    // calls appear before those two keys.
    PrimitiveWriter.write(_value.successReport, booleanAdapter, writer, "failureReport");
    PrimitiveWriter.write(_value.failureReport, booleanAdapter, writer, "triggerTime");
    triggerTimeAdapter.toJson(writer, _value.triggerTime);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 37 is the label's length: 21 for the prefix, 15 for Callback.Custom and 1 for the closing
    // parenthesis.
    return ToStringHelper.build(37, "GeneratedJsonAdapter(Callback.Custom)",
        "StringBuilder(capacity).…builderAction).toString()");
  }
}
