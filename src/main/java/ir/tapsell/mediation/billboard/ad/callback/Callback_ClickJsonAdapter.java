/*
 * Converts Callback.Click to and from a JSON object with the keys tag, url, tryCount,
 * successReport and failureReport. The constructor gets one adapter per value type from Moshi, and
 * fromJson and toJson share them: the string adapter serves tag and url, and the boolean adapter
 * serves both flags. fromJson collects each key into a nullable local and skips unknown keys, then
 * requires all five before calling the Click constructor.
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

public final class Callback_ClickJsonAdapter extends JsonAdapter {
    /**
     * The position of each name in this list is what selectName returns, so case 0 is tag through
     * case 4 for failureReport; reordering the names means renumbering the switch.
     */
    public final Options options = Options.of("tag", "url", "tryCount", "successReport",
            "failureReport");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter intAdapter;

    public final JsonAdapter booleanAdapter;

    public Callback_ClickJsonAdapter(Moshi moshi) {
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
        Boolean failureReport = null;

        reader.beginObject();

        boolean boolTmp0;
        boolean boolTmp1;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A name outside the options list gives -1, and both the name and its whole value,
                // however deeply nested, are skipped, so an extra key is ignored rather than
                // failing.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    tag = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once with Moshi's unexpected-null
                    // error, unlike an absent key, which is only caught after the loop.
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
                default -> {
                }
            }
        }
        reader.endObject();
        // A missing required key ends decoding with Moshi's missing-property error, checked in
        // field order, so a payload lacking both url and tryCount reports url.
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

        // For {"tag":"a","url":"u","tryCount":3,"successReport":true,"failureReport":false} this
        // yields Click("a", "u", 3, true, false); the checks above guarantee that no null reaches
        // the unboxing here.
        return new Callback.Click(tag, url, tryCount, boolTmp0, boolTmp1);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Callback.Click _value = (Callback.Click) value;
        // A null value goes to Preconditions.throwNullValue, whose message points callers to
        // nullSafe(); the return stops any output if that call comes back.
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
        // No separate name call precedes failureReport. The successReport value, the boolean
        // adapter, the writer and the string "failureReport" are all handed to
        // PrimitiveWriter.write, so the next line writes only the failureReport value.
        PrimitiveWriter.write(_value.successReport, booleanAdapter, writer, "failureReport");
        booleanAdapter.toJson(writer, _value.failureReport);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 36 equals the label's length: 21 characters for GeneratedJsonAdapter(, 14 for
        // Callback.Click and 1 for the closing parenthesis.
        return ToStringHelper.build(36, "GeneratedJsonAdapter(Callback.Click)",
                "StringBuilder(capacity).…builderAction).toString()");
    }
}
