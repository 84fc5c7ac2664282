/*
 * Maps Callback.Failure to a flat JSON object and back, with tag, url, tryCount, successReport and
 * failureReport all required. Its structure mirrors the Click and Closure adapters. One
 * Moshi-provided adapter per value type is created up front, fromJson makes a single pass over the
 * keys and ends with presence checks, and toJson writes the five fields in order.
 */
package ir.tapsell.mediation.billboard.ad.callback;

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

public final class Callback_FailureJsonAdapter extends JsonAdapter {
  /**
   * Order matters: these positions are the case numbers in fromJson, so tag is 0 and failureReport
   * is 4.
   */
  public final Options options = Options.of("tag", "url", "tryCount", "successReport",
        "failureReport");

  /**
   * One adapter instance serves both string fields, tag and url.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter booleanAdapter;

  public Callback_FailureJsonAdapter(Moshi moshi) {
    stringAdapter = AdapterFactory.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
    intAdapter = AdapterFactory.adapter(moshi, int.class, "tryCount", "moshi.adapter(Int::class…, emptySet(), \"tryCount\")");
    booleanAdapter = AdapterFactory.adapter(moshi, boolean.class, "successReport", "moshi.adapter(Boolean::c…),\n      \"successReport\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String tag = null;
    String url = null;
    Integer tryCount = null;
    Boolean successReport = null;
    // Null until the key is read; a Boolean rather than a boolean so that absence can be detected
    // after the loop.
    Boolean failureReport = null;
    
    reader.beginObject();
    
    boolean boolTmp0;
    boolean boolTmp1;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1 -> {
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
          // For "successReport":"yes" the boolean adapter fails, because the value is not a JSON
          // boolean; only true or false are accepted.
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
        default -> {
        }
      }
    }
    reader.endObject();
    // Checks run only after the whole object is read, so for the input {"tag":"t"} decoding
    // reaches endObject and then fails on url.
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
    
    // Each boxed value is now known to be non-null; both flags were copied into primitives above,
    // and tryCount unboxes in the call.
    return new Callback.Failure(tag, url, tryCount, boolTmp0, boolTmp1);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Callback.Failure _value = (Callback.Failure) value;
    // This adapter does not write a null Failure itself; the message refers callers to nullSafe().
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
    // The "failureReport" key name is passed into PrimitiveWriter.write with the successReport
    // value instead of going through writer.name, leaving just the value for the next line.
    PrimitiveWriter.write(_value.successReport, booleanAdapter, writer, "failureReport");
    booleanAdapter.toJson(writer, _value.failureReport);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 38 is the label's length: 21 characters for the prefix, 16 for Callback.Failure and 1 for
    // the closing parenthesis.
    return ToStringHelper.build(38, "GeneratedJsonAdapter(Callback.Failure)",
        "StringBuilder(capacity).…builderAction).toString()");
  }
}
