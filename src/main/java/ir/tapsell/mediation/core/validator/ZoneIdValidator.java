package ir.tapsell.mediation.core.validator;

/** Checks the zone id an ad request names before the request is made. */
public final class ZoneIdValidator {
    private ZoneIdValidator() {
    }

    /** A zone id is usable when it is given and not blank. */
    public static boolean isValid(String zoneId) {
        // trim removes only characters up to U+0020, so other Unicode spaces still count as
        // content.
        return zoneId != null && !zoneId.trim().isEmpty();
    }
}
