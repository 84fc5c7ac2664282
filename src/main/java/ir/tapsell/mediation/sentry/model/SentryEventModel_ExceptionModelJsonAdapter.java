/*
 * Converts SentryEventModel.ExceptionModel to and from a JSON object whose single key, values,
 * holds a list of ExceptionModel.Item entries. The constructor builds the List<Item> type with
 * Types.newParameterizedType and asks Moshi for its adapter with an empty annotation set. fromJson
 * and toJson both hand the list to that adapter. values is required, so fromJson fails when it is
 * null or absent, while an empty list is accepted.
 */
package ir.tapsell.mediation.sentry.model;

import java.util.List;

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
public final class SentryEventModel_ExceptionModelJsonAdapter extends JsonAdapter {
  public final Options options;

  /**
   * Reads and writes the whole list; converting each element is left to the adapter Moshi supplies
   * for Item.
   */
  public final JsonAdapter listAdapter;

  public SentryEventModel_ExceptionModelJsonAdapter(Moshi moshi) {
    Options of = Options.of("values");
    
    this.options = of;
    
    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, SentryEventModel.ExceptionModel.Item.class)
    	, EmptySet.INSTANCE, "values");
    
    this.listAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // Unknown keys around values are skipped, and if values appears twice the later list replaces
    // the earlier one.
    reader.beginObject();
    
    List<SentryEventModel.ExceptionModel.Item> values = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1: {
          reader.skipName();reader.skipValue();
          
          break;
        }
        case 0: {
          values = (List<SentryEventModel.ExceptionModel.Item>) listAdapter.fromJson(reader);
          if (values == null) {
            throw Util.unexpectedNull("values", "values", reader);
          }
          break;
        }
      }
    }
    reader.endObject();
    // This covers an object without the values key, such as {}, which fails with missingProperty.
    if (values == null) {
      throw Util.missingProperty("values", "values", reader);
    }
    return new SentryEventModel.ExceptionModel(values);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    SentryEventModel.ExceptionModel value = (SentryEventModel.ExceptionModel) object;
    // Errors.fail is called instead of writing JSON null for a null model.
    if (value == null) {
      Errors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    
    writer.beginObject();
    writer.name("values");
    listAdapter.toJson(writer, value.values);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 53 equals the character length of the label.
    return StringFormatter.buildString(53, "GeneratedJsonAdapter(SentryEventModel.ExceptionModel)");
  }
}
