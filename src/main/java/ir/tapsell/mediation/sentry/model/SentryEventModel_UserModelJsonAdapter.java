/*
 * Converts the user object of an event between JSON and UserModel. The three snake_case keys in
 * options map to consentStatus, advertisingId and androidId, all read and written through one
 * shared string delegate. No property is required, so fromJson only collects whatever known keys
 * appear, and toJson always writes all three keys.
 */
package ir.tapsell.mediation.sentry.model;

import ir.tapsell.mediation.sentry.internal.MoshiAdapterFactory;
import ir.tapsell.mediation.sentry.model.SentryEventModel.UserModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullSafety;
import com.squareup.moshi.JsonReader.Options;
import unnamed.Strings;
import java.io.IOException;

public final class SentryEventModel_UserModelJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final Options options;

    public SentryEventModel_UserModelJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        // The order sets the selectName indices: consent_status 0, advertising_id 1, android_id 2.
        this.options = Options.of("consent_status", "advertising_id", "android_id");
        this.stringAdapter = MoshiAdapterFactory.adapter(moshi, String.class, "consentStatus", "moshi.adapter(String::cl\u2026tySet(), \"consentStatus\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String consentStatus = null;
        String advertisingId = null;
        String androidId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // With three options, selectName yields only 0, 1, 2 or -1, and each
                            // case is handled by a branch in this chain.
                            continue;
                        }
                        String readAndroidId = (String) this.stringAdapter.fromJson(reader);
                        // None of the three values is null-checked, and a repeated key overwrites
                        // the earlier value.
                        androidId = readAndroidId;
                    } else {
                        String readAdvertisingId = (String) this.stringAdapter.fromJson(reader);
                        advertisingId = readAdvertisingId;
                    }
                } else {
                    String readConsentStatus = (String) this.stringAdapter.fromJson(reader);
                    consentStatus = readConsentStatus;
                }
            } else {
                reader.skipName();
                // Unknown keys are skipped with their values rather than causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // With no required checks, an empty object {} yields UserModel(null, null, null), and
        // {"android_id":"a"} yields UserModel(null, null, "a").
        return new UserModel(consentStatus, advertisingId, androidId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        UserModel userModel = (UserModel) value;
        writer.getClass();
        if (userModel != null) {
            writer.beginObject();
            writer.name("consent_status");
            this.stringAdapter.toJson(writer, userModel.consentStatus);
            writer.name("advertising_id");
            this.stringAdapter.toJson(writer, userModel.advertisingId);
            writer.name("android_id");
            // Null fields are still written, each under its key, through the same string delegate.
            this.stringAdapter.toJson(writer, userModel.androidId);
            writer.endObject();
        } else {
            // A null UserModel goes to failNullValue instead of being written.
            NullSafety.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.generatedToString( 48, "GeneratedJsonAdapter(SentryEventModel.UserModel)");
    }
}
