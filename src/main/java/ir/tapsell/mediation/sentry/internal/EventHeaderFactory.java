/*
 * Builds the first header record of an outgoing event: a fresh random UUID as the event id, the
 * current UTC time as an ISO-8601 string, and the DSN taken from SentryConfig. The constructor
 * only stores its seven collaborators. buildHeader1 reads only the config and the clock, so it can
 * be called repeatedly, and each call yields a new id and timestamp.
 */
package ir.tapsell.mediation.sentry.internal;

import android.content.Context;
import android.os.Build;

import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.core.utils.DeviceIdHelper;
import ir.tapsell.mediation.core.utils.DeviceInfoHelper;
import ir.tapsell.mediation.core.utils.GoogleServicesHelper;
import ir.tapsell.mediation.sentry.model.Header1Model;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

public final class EventHeaderFactory {
    public final Context context;
    public final GoogleServicesHelper googleServicesHelper;
    public final DeviceInfoHelper deviceInfoHelper;
    public final MemoryInfoReader sentryPreferences;
    public final DeviceIdHelper deviceIdHelper;
    public final ApplicationInfoHelper applicationInfoHelper;
    public final SentryConfig sentryConfig;

    public EventHeaderFactory(Context context, GoogleServicesHelper googleServicesHelper, DeviceInfoHelper deviceInfoHelper, MemoryInfoReader sentryPreferences, DeviceIdHelper deviceIdHelper, ApplicationInfoHelper applicationInfoHelper, SentryConfig sentryConfig) {
        this.context = context;
        this.googleServicesHelper = googleServicesHelper;
        this.deviceInfoHelper = deviceInfoHelper;
        this.sentryPreferences = sentryPreferences;
        this.deviceIdHelper = deviceIdHelper;
        this.applicationInfoHelper = applicationInfoHelper;
        this.sentryConfig = sentryConfig;
    }

    /**
     * Instant.toString is used on API 26 and up, where java.time exists, and older devices fall
     * back to formatUtcNow. Instant.toString leaves out a zero fraction, so the two paths can
     * differ in how many fraction digits they print.
     */
    public final Header1Model buildHeader1() {
        SentryConfig config;
        return new Header1Model(
                Objects.requireNonNull(UUID.randomUUID().toString()),
                Objects.requireNonNull(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        Instant.now().toString() : formatUtcNow()),
                (config = this.sentryConfig).dsnDelegate.getValue(config, SentryConfig.delegatedProperties[1])
        );
    }

    // The pattern ends in a literal 'Z', so the time has to be formatted in UTC
    private static String formatUtcNow() {
        // Locale.US keeps the digits and separators ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
