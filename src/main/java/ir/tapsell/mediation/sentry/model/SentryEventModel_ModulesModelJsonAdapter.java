/*
 * Converts the modules object of an event between JSON and ModulesModel. The object has a single
 * key whose string value becomes tapsellVersion. fromJson requires that key to be present with a
 * non-null value, and toJson writes it back as the object's only key.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullSafety;
import com.squareup.moshi.JsonReader.Options;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class SentryEventModel_ModulesModelJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;


    public SentryEventModel_ModulesModelJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        // The single JSON key here differs from the property name tapsellVersion; index 0 in
        // fromJson refers to it.
        this.options = Options.of("Tapsell");
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi, String.class, "tapsellVersion", "moshi.adapter(String::cl\u2026,\n      \"tapsellVersion\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String tapsellVersion = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                Object readTapsellVersion = this.stringAdapter.fromJson(reader);
                tapsellVersion = (String) readTapsellVersion;
                // A JSON null for the key fails immediately with unexpectedNull, naming both the
                // property and the JSON key.
                if (tapsellVersion == null) {
                    throw Util.unexpectedNull("tapsellVersion", "Tapsell", reader);
                }
            } else {
                reader.skipName();
                // Any other key is skipped with its value, so the object may carry more modules
                // without failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"other":"1"} leaves tapsellVersion null and ends in missingProperty, while
        // an object with the key set to "1.0" yields ModulesModel("1.0").
        if (tapsellVersion != null) {
            return new SentryEventModel.ModulesModel(tapsellVersion);
        } else {
            throw Util.missingProperty("tapsellVersion", "Tapsell", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SentryEventModel.ModulesModel modulesModel = (SentryEventModel.ModulesModel) value;
        writer.getClass();
        if (modulesModel != null) {
            writer.beginObject();
            writer.name("Tapsell");
            this.stringAdapter.toJson(writer, modulesModel.tapsellVersion);
            writer.endObject();
        } else {
            // A null ModulesModel goes to failNullValue instead of being written.
            NullSafety.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.generatedToString( 51, "GeneratedJsonAdapter(SentryEventModel.ModulesModel)");
    }
}
