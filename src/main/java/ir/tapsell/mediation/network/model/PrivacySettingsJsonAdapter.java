/*
 * Converts PrivacySettings to and from a JSON object with the keys userConsentStatus,
 * sdkConsentStatus and installationSource. The constructor obtains one adapter per field through a
 * shared helper. Reading accepts the keys in any order and skips unknown ones. It requires the
 * first two keys with non-null values, while installationSource may be absent or null. Writing
 * always names all three keys and refuses a null object.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.core.gdpr.UserConsentStatus;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.ToStringHelper;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import unnamed.Errors;
import java.io.IOException;

public final class PrivacySettingsJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter userConsentStatusAdapter;

    public final JsonAdapter sdkConsentStatusAdapter;

    public final JsonAdapter installationSourceAdapter;

    public PrivacySettingsJsonAdapter(Moshi moshi) {
        moshi.getClass();
        this.options = Options.of("userConsentStatus", "sdkConsentStatus", "installationSource");
        this.userConsentStatusAdapter = TaskRequestFactory.adapter(moshi, UserConsentStatus.class, "userConsentStatus", "moshi.adapter(UserConsen\u2026t(), \"userConsentStatus\")");
        this.sdkConsentStatusAdapter = TaskRequestFactory.adapter(moshi, boolean.class, "sdkConsentStatus", "moshi.adapter(Boolean::c\u2026      \"sdkConsentStatus\")");
        this.installationSourceAdapter = TaskRequestFactory.adapter(moshi, String.class, "installationSource", "moshi.adapter(String::cl\u2026(), \"installationSource\")");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        reader.beginObject();
        String str = null;
        Boolean bool = null;
        UserConsentStatus userConsentStatus = null;
        // Each field sits in a local variable that stays null until its key is seen, so the checks
        // after the loop can tell a missing key from a present one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // A JSON null for sdkConsentStatus fails here at once, which is reported
                        // differently from an absent key, whose error comes after the loop.
                        bool = (Boolean) this.sdkConsentStatusAdapter.fromJson(reader);
                        if (bool == null) {
                            throw Util.unexpectedNull("sdkConsentStatus", "sdkConsentStatus", reader);
                        }
                    } else if (index == 2) {
                        // installationSource is taken as read, so an explicit null and a missing
                        // key both leave it null.
                        str = (String) this.installationSourceAdapter.fromJson(reader);
                    }
                } else {
                    // When a key repeats, its last value wins.
                    userConsentStatus = (UserConsentStatus) this.userConsentStatusAdapter.fromJson(reader);
                    if (userConsentStatus == null) {
                        throw Util.unexpectedNull("userConsentStatus", "userConsentStatus", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // userConsentStatus is checked before sdkConsentStatus, so when both are missing the error
        // names userConsentStatus.
        if (userConsentStatus == null) {
            throw Util.missingProperty("userConsentStatus", "userConsentStatus", reader);
        } else if (bool != null) {
            return new PrivacySettings(userConsentStatus, bool.booleanValue(), str);
        } else {
            throw Util.missingProperty("sdkConsentStatus", "sdkConsentStatus", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PrivacySettings privacySettings = (PrivacySettings) obj;
        writer.getClass();
        if (privacySettings != null) {
            writer.beginObject();
            writer.name("userConsentStatus");
            this.userConsentStatusAdapter.toJson(writer, privacySettings.userConsentStatus);
            writer.name("sdkConsentStatus");
            // The primitive flag is boxed because the adapter works on objects.
            this.sdkConsentStatusAdapter.toJson(writer, Boolean.valueOf(privacySettings.sdkConsentStatus));
            writer.name("installationSource");
            this.installationSourceAdapter.toJson(writer, privacySettings.installationSource);
            writer.endObject();
            return;
        }
        Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(37, "GeneratedJsonAdapter(PrivacySettings)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
