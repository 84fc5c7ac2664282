/*
 * Converts the tags object of an event between JSON and TagsModel. fromJson reads seven keys into
 * locals through a switch on the selectName index, using three delegates: one for brand and os, a
 * nullable-string one for app, engine and level, and an Integer one for both SDK versions. app,
 * engine and level must be present and non-null, while brand, os and the two SDK versions may stay
 * null. toJson writes all seven keys back in the order of options.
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

public final class SentryEventModel_TagsModelJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter stringAdapter;

    public SentryEventModel_TagsModelJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        // The indices are brand 0, app 1, engine 2, targetSdkVersion 3, minSdkVersion 4, level 5,
        // os 6; the JSON key app maps to the property packageName.
        this.options = Options.of("brand", "app", "engine", "targetSdkVersion", "minSdkVersion", "level", "os");
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi,  String.class, "brand", "moshi.adapter(String::cl\u2026     emptySet(), \"brand\")");
        this.nullableStringAdapter = MoshiAdapterFactory.adapter(moshi, String.class, "packageName", "moshi.adapter(String::cl\u2026t(),\n      \"packageName\")");
        // Integer.class rather than the primitive int is used, so the SDK versions can be null
        // both when read and when passed to TagsModel.
        this.integerAdapter = MoshiAdapterFactory.adapter(moshi, Integer.class, "targetSdkVersion", "moshi.adapter(Int::class\u2026et(), \"targetSdkVersion\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        String packageName = null;
        reader.beginObject();
        Integer minSdkVersion = null;
        String engine = null;
        String os = null;
        String level = null;
        String brand = null;
        Integer targetSdkVersion = null;
        while (true) {
            if (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Keys not in options give -1 and are skipped along with their values.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        brand = (String) this.stringAdapter.fromJson(reader);
                        continue;
                    case 1:
                        Object readPackageName = (String) this.nullableStringAdapter.fromJson(reader);
                        packageName = (String) readPackageName;
                        if (packageName == null) {
                            // Although read through the nullable-string delegate, app, engine and
                            // level reject a JSON null here, naming the property and the JSON key
                            // in the error.
                            throw Util.unexpectedNull("packageName", "app", reader);
                        }
                        continue;
                    case 2:
                        Object readEngine = (String) this.nullableStringAdapter.fromJson(reader);
                        engine = (String) readEngine;
                        if (engine == null) {
                            throw Util.unexpectedNull("engine", "engine", reader);
                        }
                        continue;
                    case 3:
                        // Neither SDK version is null-checked, so an absent key or JSON null
                        // leaves it null.
                        Object readTargetSdkVersion = this.integerAdapter.fromJson(reader);
                        targetSdkVersion = (Integer) readTargetSdkVersion;
                        continue;
                    case 4:
                        Object readMinSdkVersion = this.integerAdapter.fromJson(reader);
                        minSdkVersion = (Integer) readMinSdkVersion;
                        continue;
                    case 5:
                        Object readLevel = (String) this.nullableStringAdapter.fromJson(reader);
                        level = (String) readLevel;
                        if (level == null) {
                            throw Util.unexpectedNull("level", "level", reader);
                        }
                        continue;
                    case 6:
                        // brand and os are taken as read without a null check; a repeated key
                        // overwrites the earlier value.
                        Object readOs = (String) this.stringAdapter.fromJson(reader);
                        os = (String) readOs;
                        continue;
                    default:
                        continue;
                }
            } else {
                reader.endObject();
                // Required properties are checked in the order app, engine, level and only the
                // first absent one is reported; for example {"app":"p","engine":"e"} fails with
                // level, while adding "level":"l" returns TagsModel(null, "p", "e", null, null,
                // "l", null).
                if (packageName == null) {
                    throw Util.missingProperty("packageName", "app", reader);
                } else if (engine == null) {
                    throw Util.missingProperty("engine", "engine", reader);
                } else if (level != null) {
                    // Arguments follow the constructor order: brand, packageName, engine,
                    // targetSdkVersion, minSdkVersion, level, os.
                    return new SentryEventModel.TagsModel(brand, packageName, engine, targetSdkVersion, minSdkVersion, level, os);
                } else {
                    throw Util.missingProperty("level", "level", reader);
                }
            }
        }
    }


    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SentryEventModel.TagsModel tagsModel = (SentryEventModel.TagsModel) value;
        writer.getClass();
        if (tagsModel != null) {
            writer.beginObject();
            writer.name("brand");
            this.stringAdapter.toJson(writer, tagsModel.brand);
            writer.name("app");
            this.nullableStringAdapter.toJson(writer, tagsModel.packageName);
            writer.name("engine");
            this.nullableStringAdapter.toJson(writer, tagsModel.engine);
            writer.name("targetSdkVersion");
            // Null SDK versions are passed to the Integer delegate as they are rather than being
            // left out of the output.
            this.integerAdapter.toJson(writer, tagsModel.targetSdkVersion);
            writer.name("minSdkVersion");
            this.integerAdapter.toJson(writer, tagsModel.minSdkVersion);
            writer.name("level");
            this.nullableStringAdapter.toJson(writer, tagsModel.level);
            writer.name("os");
            this.stringAdapter.toJson(writer, tagsModel.os);
            writer.endObject();
        } else {
            // A null TagsModel goes to failNullValue instead of being written.
            NullSafety.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.generatedToString( 48, "GeneratedJsonAdapter(SentryEventModel.TagsModel)");
    }
}
