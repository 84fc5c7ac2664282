package ir.tapsell.mediation.internal;

/**
 * Error replies sent to the Flutter side through MethodChannel.Result.error: each has the code the
 * Dart side matches on and a message that the caller ends with the detail (": zoneId").
 */
public enum FlutterError {
    /**
     * The Dart side matches on the code string, so keep it unchanged even if the enum constant is
     * renamed.
     */
    INVALID_ARGUMENT("INVALID_ARGUMENT", "Invalid or missing argument"),
    REQUEST_AD_FAILED("REQUEST_AD_FAILED", "Ad request failed");

    private final String code;
    private final String message;

    FlutterError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
