package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.core.gdpr.UserConsentStatus;
import ir.tapsell.mediation.internal.TaskRequestFactory;
import ir.tapsell.mediation.internal.ToStringHelper;

import unnamed.e81;
import unnamed.h71;
import unnamed.j71;
import unnamed.nv2;
import unnamed.rk1;
import unnamed.x51;
import unnamed.yo1;

/**
 * Reads PrivacySettings; userConsentStatus and sdkConsentStatus are required, while
 * installationSource is optional and may be null.
 */
public final class PrivacySettingsJsonAdapter extends x51 {

    public final h71 options;

    public final x51 userConsentStatusAdapter;

    public final x51 sdkConsentStatusAdapter;

    public final x51 installationSourceAdapter;

    public PrivacySettingsJsonAdapter(rk1 moshi) {
        moshi.getClass();
        this.options = h71.a("userConsentStatus", "sdkConsentStatus", "installationSource");
        this.userConsentStatusAdapter = TaskRequestFactory.adapter(moshi, UserConsentStatus.class, "userConsentStatus", "moshi.adapter(UserConsen\u2026t(), \"userConsentStatus\")");
        this.sdkConsentStatusAdapter = TaskRequestFactory.adapter(moshi, boolean.class, "sdkConsentStatus", "moshi.adapter(Boolean::c\u2026      \"sdkConsentStatus\")");
        this.installationSourceAdapter = TaskRequestFactory.adapter(moshi, String.class, "installationSource", "moshi.adapter(String::cl\u2026(), \"installationSource\")");
    }

    @Override
    public final Object fromJson(j71 reader) {
        reader.getClass();
        reader.d();
        String str = null;
        Boolean bool = null;
        UserConsentStatus userConsentStatus = null;
        while (reader.I()) {
            int index = reader.e0(this.options);
            // Index -1 means an unrecognized key; both its name and value are skipped.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        bool = (Boolean) this.sdkConsentStatusAdapter.fromJson(reader);
                        // An explicit null for a required field throws at once, pointing to this
                        // key.
                        if (bool == null) {
                            throw nv2.l("sdkConsentStatus", "sdkConsentStatus", reader);
                        }
                    } else if (index == 2) {
                        // Null is allowed here, and a missing key leaves it null.
                        str = (String) this.installationSourceAdapter.fromJson(reader);
                    }
                } else {
                    userConsentStatus = (UserConsentStatus) this.userConsentStatusAdapter.fromJson(reader);
                    if (userConsentStatus == null) {
                        throw nv2.l("userConsentStatus", "userConsentStatus", reader);
                    }
                }
            } else {
                reader.g0();
                reader.h0();
            }
        }
        reader.t();
        // Missing required fields are checked after the object closes, consent status first; if
        // both are absent, only the consent error is reported.
        if (userConsentStatus == null) {
            throw nv2.f("userConsentStatus", "userConsentStatus", reader);
        } else if (bool != null) {
            return new PrivacySettings(userConsentStatus, bool.booleanValue(), str);
        } else {
            throw nv2.f("sdkConsentStatus", "sdkConsentStatus", reader);
        }
    }

    @Override
    public final void toJson(e81 writer, Object obj) {
        PrivacySettings privacySettings = (PrivacySettings) obj;
        writer.getClass();
        if (privacySettings != null) {
            writer.d();
            writer.L("userConsentStatus");
            this.userConsentStatusAdapter.toJson(writer, privacySettings.userConsentStatus);
            writer.L("sdkConsentStatus");
            // Boxes the primitive so it goes through the same adapter used for reading.
            this.sdkConsentStatusAdapter.toJson(writer, Boolean.valueOf(privacySettings.sdkConsentStatus));
            writer.L("installationSource");
            this.installationSourceAdapter.toJson(writer, privacySettings.installationSource);
            writer.w();
            return;
        }
        yo1.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(37, "GeneratedJsonAdapter(PrivacySettings)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
