/*
 * Reads and writes OnClick.Internal as a JSON object with one required key, "action". Its value is
 * handled by an adapter for the InternalAction enum. Unknown keys are skipped. A null or absent
 * action fails, so every parsed Internal carries a non-null action, as its hashCode and the
 * notifier's switch require.
 */
package ir.tapsell.mediation.billboard.ad.element;

import ir.tapsell.mediation.billboard.internal.AdapterFactory;
import ir.tapsell.mediation.billboard.internal.ToStringHelper;

import unnamed.Errors;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class OnClick_InternalJsonAdapter extends JsonAdapter {
  public final Options options;

  public final JsonAdapter actionAdapter;

  public OnClick_InternalJsonAdapter(Moshi moshi) {
    // selectName returns 0 for "action" and -1 for anything else.
    options = Options.of("action");
    JsonAdapter adapter = AdapterFactory.create(moshi, OnClick.Internal.InternalAction.class, "action", "moshi.adapter(OnClick.In\u2026va, emptySet(), \"action\")");
    this.actionAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // Null means "action" has not been read yet.
    OnClick.Internal.InternalAction action0 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // {"action":...,"other":2} keeps only action.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          action0 = (OnClick.Internal.InternalAction) actionAdapter.fromJson(reader);
          // {"action":null} fails here rather than yielding an Internal with a null action.
          if (action0 == null) {
            throw Util.unexpectedNull("action", "action", reader);
          }
          break;
      }
    }
    reader.endObject();
    // An object with no "action" key fails here, after endObject.
    if (action0 == null) {
      throw Util.missingProperty("action", "action", reader);
    }
    return new OnClick.Internal(
      action0
    );
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    OnClick.Internal value_ = (OnClick.Internal) value;
    // A null value must be wrapped with nullSafe to be written as JSON null.
    if (value_ == null) {
      Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("action");
    actionAdapter.toJson(writer, value_.action);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 38 is the length of the label string.
    return ToStringHelper.build(38, "GeneratedJsonAdapter(OnClick.Internal)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
