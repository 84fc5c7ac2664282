/*
 * Converts Header1Model to and from a JSON object with keys event_id, sent_at and dsn, using one
 * String adapter for all three. Reading matches keys through a precomputed Options table, skips
 * unknown keys, and fails on any null value or missing key. Writing emits the three keys in a
 * fixed order and refuses a null model.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import unnamed.Strings;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class Header1ModelJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is the case number in fromJson's switch, so reordering one means
     * reordering the other.
     */
    public final Options options = Options.of("event_id", "sent_at", "dsn");
    public final JsonAdapter stringAdapter;

    public Header1ModelJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi, String.class, "eventId", "moshi.adapter(String::cl…tySet(),\n      \"eventId\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a name that is not in
            // options.
            int e0 = reader.selectName(this.options);
            if (e0 != -1) {
                switch (e0) {
                    case 0:
                        Object fromJson = this.stringAdapter.fromJson(reader);
                        if (fromJson != null) {
                            str = (String) fromJson;
                            break;
                        } else {
                            // An explicit JSON null fails here at once, while an absent key is
                            // only caught after endObject.
                            throw Util.unexpectedNull("eventId", "event_id", reader);
                        }
                    case 1:
                        Object fromJson2 = this.stringAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            str2 = (String) fromJson2;
                            break;
                        } else {
                            throw Util.unexpectedNull("time", "sent_at", reader);
                        }
                    case 2:
                        str3 = (String) this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("dsn", "dsn", reader);
                        }
                        break;
                }
            } else {
                // Skipping both the name and its value leaves the reader at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in field order, so with several keys absent the error names event_id
        // first. A repeated key simply keeps its last value.
        if (str == null) {
            throw Util.missingProperty("eventId", "event_id", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("time", "sent_at", reader);
        } else if (str3 != null) {
            return new Header1Model(str, str2, str3);
        } else {
            throw Util.missingProperty("dsn", "dsn", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Header1Model model = (Header1Model) value;
        if (model != null) {
            writer.beginObject();
            writer.name("event_id");
            this.stringAdapter.toJson(writer, model.eventId);
            writer.name("sent_at");
            this.stringAdapter.toJson(writer, model.time);
            writer.name("dsn");
            this.stringAdapter.toJson(writer, model.dsn);
            writer.endObject();
            return;
        }
        // A null model is rejected rather than written as JSON null.
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(34, "GeneratedJsonAdapter(Header1Model)");
    }
}
