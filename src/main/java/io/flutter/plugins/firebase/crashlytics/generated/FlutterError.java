package io.flutter.plugins.firebase.crashlytics.generated;

/**
 * Error a host API call answers with: a code, a message and optional details, which
 * GeneratedAndroidFirebaseCrashlyticsPigeonUtils.wrapError sends back as a three-element list.
 */
public class FlutterError extends RuntimeException {
    /**
     * Dart receives this as the error code; the message travels as the exception's own message.
     */
    private final String code;
    private final Object details;

    /**
     * The message goes to RuntimeException, so getMessage returns it; code and details are kept as
     * given, null included.
     */
    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
