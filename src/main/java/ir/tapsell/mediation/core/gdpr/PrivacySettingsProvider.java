package ir.tapsell.mediation.core.gdpr;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KotlinErrors;

/**
 * Provides access to privacy and GDPR-related settings.
 *
 */
public final class PrivacySettingsProvider {

    /**
     * Single shared instance; all state is static, so every reference sees the same settings.
     */
    public static final PrivacySettingsProvider INSTANCE = new PrivacySettingsProvider();

    private PrivacySettingsProvider() {
    }

    /**
     * Stays UNKNOWN until registerUserConsentStatus is called; isUserConsentApproved treats
     * UNKNOWN specially.
     */
    public static UserConsentStatus userConsentStatus = UserConsentStatus.UNKNOWN;
    /**
     * Defaults to true until a CMP registers otherwise.
     */
    public static boolean sdkConsentStatus = true;
    /**
     * Empty until registered; an empty source is not Google Play, so UNKNOWN consent then counts
     * as approved.
     */
    public static String installationSource = "";

    /**
     * Returns the stored user consent status.
     *
     * @return user consent status which was previously registered by
     * {@link #registerUserConsentStatus}, or UNKNOWN if none was registered.
     */
    public UserConsentStatus getUserConsentStatus() {
        return userConsentStatus;
    }

    /**
     * Registers if the tapsell related data transparency policy approved by the user or not.
     *
     * @param approved whether user accepts the tapsell data transparency policy.
     * @return Enum value of type [UserConsentStatus] containing User's consent status.
     */
    public UserConsentStatus registerUserConsentStatus(boolean approved) {
        // Only APPROVED or REJECTED can be stored here; UNKNOWN can never be set back once a
        // choice is registered.
        UserConsentStatus userConsentStatus = approved ? UserConsentStatus.APPROVED : UserConsentStatus.REJECTED;
        PrivacySettingsProvider.userConsentStatus = userConsentStatus;
        return userConsentStatus;
    }

    /**
     * Gives whether the user consent counts as approved. A REJECTED status never counts as
     * approved; an UNKNOWN status counts as approved unless the app was installed from
     * Google Play ("com.android.vending").
     *
     * @return `True` when the user consent counts as approved; `False` otherwise.
     */
    public static boolean isUserConsentApproved() {
        switch (userConsentStatus) {
            case APPROVED:
                return true;
            case UNKNOWN:
                // Unknown consent counts as approved everywhere except Google Play installs.
                return !Intrinsics.areEqual(installationSource, "com.android.vending");
            case REJECTED:
                return false;
            default:
                // Unreachable for the three known statuses.
                KotlinErrors.noWhenBranchMatched();
                return false;
        }
    }

    /**
     * Registers CMP (Consent Management Platform) SDK consent status.
     */
    public void registerSdkConsentStatus(boolean isConsentGiven) {
        sdkConsentStatus = isConsentGiven;
    }

    /**
     * Returns the SDK consent status.
     *
     * @return SDK consent status which was previously registered by
     * {@link #registerSdkConsentStatus}.
     */
    public boolean getSdkConsentStatus() {
        return sdkConsentStatus;
    }

    /**
     * Registers installation source of current app.
     * Default is an empty string.
     *
     * @param source app installation source
     */
    public static void registerInstallationSource(String source) {
        // Affects isUserConsentApproved only while consent is UNKNOWN.
        installationSource = source;
    }

    public String getInstallationSource() {
        return installationSource;
    }
}
