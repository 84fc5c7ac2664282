/*
 * Converts one stack frame object between JSON and FrameModel. fromJson reads the five keys of
 * options into locals, each through the delegate that matches its type, rejects a JSON null for
 * module, in_app, function and lineno as soon as it is read, and after the object closes checks
 * that those four were present before building the frame. filename is the only optional property.
 * toJson writes all five keys back under their JSON names in the same order as options.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;
import ir.tapsell.mediation.sentry.model.SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullSafety;
import com.squareup.moshi.JsonReader.Options;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class SentryEventModel_ExceptionModel_Item_StackTraceModel_FrameModelJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter nullableStringAdapter;
    /**
     * The order of names fixes the selectName indices: filename 0, module 1, in_app 2, function 3,
     * lineno 4.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;

    public SentryEventModel_ExceptionModel_Item_StackTraceModel_FrameModelJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        this.options = Options.of("filename", "module", "in_app", "function", "lineno");
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi,  String.class, "filename", "moshi.adapter(String::cl\u2026  emptySet(), \"filename\")");
        // This delegate serves both module and function, yet fromJson still rejects null for each,
        // so the name alone does not make those properties optional.
        this.nullableStringAdapter =  MoshiAdapterFactory.adapter(moshi, String.class, "module", "moshi.adapter(String::cl\u2026ptySet(),\n      \"module\")");
        // Boolean.TYPE and Integer.TYPE are the primitive boolean and int classes, matching the
        // unboxing done before the constructor call.
        this.booleanAdapter = MoshiAdapterFactory.adapter(moshi, Boolean.TYPE, "inApp", "moshi.adapter(Boolean::c\u2026mptySet(),\n      \"inApp\")");
        this.intAdapter = MoshiAdapterFactory.adapter(moshi, Integer.TYPE, "lineNumber", "moshi.adapter(Int::class\u2026et(),\n      \"lineNumber\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        Integer lineNumber = null;
        Boolean inApp = null;
        String function = null;
        String filename = null;
        String module = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                }
                                Object readLineNumber = this.intAdapter.fromJson(reader);
                                lineNumber = (Integer) readLineNumber;
                                if (lineNumber == null) {
                                    // The first argument is the property name and the second the
                                    // JSON key, so error messages mention both lineNumber and
                                    // lineno.
                                    throw Util.unexpectedNull("lineNumber", "lineno", reader);
                                }
                            } else {
                                String readFunction = (String) this.nullableStringAdapter.fromJson(reader);
                                function = readFunction;
                                if (function == null) {
                                    throw Util.unexpectedNull("function", "function", reader);
                                }
                            }
                        } else {
                            Object readInApp = this.booleanAdapter.fromJson(reader);
                            inApp = (Boolean) readInApp;
                            if (inApp == null) {
                                throw Util.unexpectedNull("inApp", "in_app", reader);
                            }
                        }
                    } else {
                        String readModule = (String) this.nullableStringAdapter.fromJson(reader);
                        module = readModule;
                        if (module == null) {
                            throw Util.unexpectedNull("module", "module", reader);
                        }
                    }
                } else {
                    // filename has no null check and may stay null when the key is absent or null.
                    String readFilename = (String) this.stringAdapter.fromJson(reader);
                    filename = readFilename;
                }
            } else {
                reader.skipName();
                // Unknown keys are skipped with their values, so extra frame fields do not fail
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing properties are checked in the order module, in_app, function, lineno, and only
        // the first absent one is reported; for example
        // {"module":"m","in_app":true,"function":"f"} passes the first three checks and fails with
        // lineNumber/lineno.
        if (module == null) {
            throw Util.missingProperty("module", "module", reader);
        } else if (inApp == null) {
            throw Util.missingProperty("inApp", "in_app", reader);
        } else {
            // Unboxing is safe here because the null case of inApp was handled just above.
            boolean booleanValue = inApp;
            if (function == null) {
                throw Util.missingProperty("function", "function", reader);
            } else if (lineNumber == null) {
                throw Util.missingProperty("lineNumber", "lineno", reader);
            } else {
                int intValue = lineNumber;
                // The constructor takes filename, function, inApp, module, lineno, an order that
                // differs from the JSON key order, so arguments must be matched by name when the
                // model changes.
                return new FrameModel(filename, function, booleanValue, module, intValue);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FrameModel frameModel = (FrameModel) value;
        writer.getClass();
        if (frameModel != null) {
            writer.beginObject();
            writer.name("filename");
            this.stringAdapter.toJson(writer, frameModel.filename);
            writer.name("module");
            this.nullableStringAdapter.toJson(writer, frameModel.module);
            writer.name("in_app");
            this.booleanAdapter.toJson(writer, frameModel.inApp);
            writer.name("function");
            this.nullableStringAdapter.toJson(writer, frameModel.function);
            writer.name("lineno");
            this.intAdapter.toJson(writer, frameModel.lineno);
            writer.endObject();
        } else {
            // A null frame goes to failNullValue instead of being written as JSON null.
            NullSafety.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.generatedToString( 85, "GeneratedJsonAdapter(SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel)");
    }
}
