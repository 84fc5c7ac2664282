/*
 * Converts the exception item object of an event between JSON and Item through Moshi. fromJson
 * walks the object key by key, hands each known key to a delegate adapter chosen by its index in
 * options, and builds the Item only after the object is closed. toJson writes the same four keys
 * back in a fixed order. The string delegate is shared by type, value and module, and stacktrace
 * goes to the StackTraceModel adapter; stacktrace is the only property this adapter requires.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;
import ir.tapsell.mediation.sentry.model.SentryEventModel.ExceptionModel.Item;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullSafety;
import com.squareup.moshi.JsonReader.Options;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class SentryEventModel_ExceptionModel_ItemJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * rely on this order: type 0, value 1, module 2, stacktrace 3.
     */
    public final Options options;

    public final JsonAdapter stackTraceModelAdapter;

    public final JsonAdapter stringAdapter;

    public SentryEventModel_ExceptionModel_ItemJsonAdapter(Moshi moshi) {
        super();
        // getClass on a null moshi throws a NullPointerException, so a missing Moshi instance
        // fails at construction.
        moshi.getClass();
        this.options = Options.of("type", "value", "module", "stacktrace");
        this.stringAdapter  = MoshiAdapterFactory.adapter( moshi, String.class, "type", "moshi.adapter(String::cl\u2026      emptySet(), \"type\")");
        this.stackTraceModelAdapter  = MoshiAdapterFactory.adapter( moshi, Item.StackTraceModel.class, "stacktrace", "moshi.adapter(SentryEven\u2026et(),\n      \"stacktrace\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        Item.StackTraceModel stacktrace = null;
        String type = null;
        String value = null;
        String module = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            // A JSON null for stacktrace fails here at once with unexpectedNull,
                            // while an absent key is caught only after endObject by
                            // missingProperty.
                            Object readStacktrace = this.stackTraceModelAdapter.fromJson(reader);
                            stacktrace = (Item.StackTraceModel) readStacktrace;
                            if (stacktrace == null) {
                                throw Util.unexpectedNull("stacktrace", "stacktrace", reader);
                            }
                        } else {
                            // type, value and module get no null check, so they stay null when
                            // absent or null in the input; a repeated key simply overwrites the
                            // earlier value.
                            String readModule = (String) this.stringAdapter.fromJson(reader);
                            module = readModule;
                        }
                    } else {
                        String readValue = (String) this.stringAdapter.fromJson(reader);
                        value = readValue;
                    }
                } else {
                    String readType = (String) this.stringAdapter.fromJson(reader);
                    type = readType;
                }
            } else {
                // Keys not in options give -1 and are skipped together with their values, so extra
                // fields in the input are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"type":"E","extra":1,"stacktrace":{...}} sets type, skips extra, reads
        // stacktrace and returns Item("E", null, null, stacktrace).
        if (stacktrace == null) {
            throw Util.missingProperty("stacktrace", "stacktrace", reader);
        } else {
            return new Item(type, value, module, stacktrace);
        }
    }


    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Item item = (Item) value;
        writer.getClass();
        if (item != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, item.type);
            writer.name("value");
            this.stringAdapter.toJson(writer, item.value);
            writer.name("module");
            this.stringAdapter.toJson(writer, item.module);
            writer.name("stacktrace");
            this.stackTraceModelAdapter.toJson(writer, item.stacktrace);
            writer.endObject();
        } else {
            // A null Item is not written as JSON null; it is passed to failNullValue with a
            // message pointing to nullSafe.
            NullSafety.failNullValue( "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.generatedToString( 58, "GeneratedJsonAdapter(SentryEventModel.ExceptionModel.Item)");
    }
}
