/*
 * Maps each UserConsentStatus ordinal to a case number: APPROVED 1, REJECTED 2, UNKNOWN 3.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.gdpr.UserConsentStatus;

public abstract class UserConsentStatusMappings {

    public static final int[] $SwitchMap$ir$tapsell$mediation$core$gdpr$UserConsentStatus;

    static {
        int[] mapping = new int[UserConsentStatus.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            mapping[UserConsentStatus.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserConsentStatus.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserConsentStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$tapsell$mediation$core$gdpr$UserConsentStatus = mapping;
    }
}
