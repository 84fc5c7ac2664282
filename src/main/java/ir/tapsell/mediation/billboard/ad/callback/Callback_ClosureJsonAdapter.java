/*
 * Reads and writes Callback.Closure as a JSON object with five required keys: tag, url, tryCount,
 * successReport and failureReport. Moshi supplies three shared value adapters at construction.
 * fromJson fills boxed locals in one pass and validates them after endObject, and toJson emits the
 * fields in declaration order.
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

public final class Callback_ClosureJsonAdapter extends JsonAdapter {
  public final Options options = Options.of("tag", "url", "tryCount", "successReport",
        "failureReport");

  public final JsonAdapter stringAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter booleanAdapter;

  /**
   * Adapters are fetched once here and reused on every call. The string adapter is requested under
   * the name tag yet also serves url, and the boolean one requested under successReport serves
   * failureReport too.
   */
  public Callback_ClosureJsonAdapter(Moshi moshi) {
    stringAdapter = AdapterFactory.adapter(moshi, String.class, "tag", "moshi.adapter(String::cl… emptySet(),\n      \"tag\")");
    intAdapter = AdapterFactory.adapter(moshi, int.class, "tryCount", "moshi.adapter(Int::class…, emptySet(), \"tryCount\")");
    booleanAdapter = AdapterFactory.adapter(moshi, boolean.class, "successReport", "moshi.adapter(Boolean::c…),\n      \"successReport\")");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String tag = null;
    String url = null;
    // Boxed so that null means not yet read; a primitive default of 0 could not be told apart from
    // a real count of 0.
    Integer tryCount = null;
    Boolean successReport = null;
    Boolean failureReport = null;
    
    // beginObject fails on input that is not a JSON object, such as an array or a bare string,
    // before any key is read.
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
        // Duplicate keys are not rejected: a second url overwrites the first.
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
        default -> {
        }
      }
    }
    // endObject comes before the presence checks, so the whole object, unknown keys included, is
    // consumed even when a field turns out to be missing.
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
    
    // tryCount unboxes into the int parameter, so "tryCount":2 becomes 2; a value that is not an
    // integer was already refused by the int adapter.
    return new Callback.Closure(tag, url, tryCount, boolTmp0, boolTmp1);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Callback.Closure _value = (Callback.Closure) value;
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
    // The successReport value and the following key name travel together in one
    // PrimitiveWriter.write call; only the failureReport value remains for the next line.
    PrimitiveWriter.write(_value.successReport, booleanAdapter, writer, "failureReport");
    booleanAdapter.toJson(writer, _value.failureReport);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 38 is the label's length: 21 for the prefix, 16 for Callback.Closure and 1 for the closing
    // parenthesis.
    return ToStringHelper.build(38, "GeneratedJsonAdapter(Callback.Closure)",
        "StringBuilder(capacity).…builderAction).toString()");
  }
}
