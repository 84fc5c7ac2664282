// Sentry settings: the core config the Sentry keys are read from, and the envelope URL and DSN
// that reports are sent with.
package ir.tapsell.mediation.sentry.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.di.javax.inject.Inject;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * The on/off, level and interval keys (sentryReportEnabled, sentryLoggingEnabled, sentryLogLevel,
 * sentryReportInterval) are read straight from {@link #preferences} by the log handler and the
 * report scheduler. The envelope URL and DSN are read from the same config on every access, so a
 * config update takes effect on the next report; the defaults are placeholders.
 */
public final class SentryConfig {
    public static final String DEFAULT_ENVELOPE_URL = "https://sentry.adserver.example/api/1/envelope/";
    public static final String DEFAULT_DSN = "https://public@sentry.adserver.example/1";

    /**
     * Index 0 is envelopeUrl and index 1 is dsn; the getters pass these to their delegates.
     */
    public static final KProperty[] delegatedProperties;

    public final CoreConfig preferences;
    public final ReadOnlyProperty<SentryConfig, String> envelopeUrlDelegate;
    public final ReadOnlyProperty<SentryConfig, String> dsnDelegate;

    static {
        PropertyReference1Impl envelopeUrlProperty = new PropertyReference1Impl(
                SentryConfig.class, "envelopeUrl", "getEnvelopeUrl()Ljava/lang/String;", 0);
        // Registered with Kotlin's Reflection so the references serve as KProperty values for the
        // delegates.
        Reflection.property1(envelopeUrlProperty);
        PropertyReference1Impl dsnProperty = new PropertyReference1Impl(
                SentryConfig.class, "dsn", "getDsn()Ljava/lang/String;", 0);
        Reflection.property1(dsnProperty);
        delegatedProperties = new KProperty[]{envelopeUrlProperty, dsnProperty};
    }

    @Inject
    public SentryConfig(CoreConfig preferences) {
        this.preferences = preferences;
        // The key must match the config key exactly; a missing key yields the default URL.
        this.envelopeUrlDelegate = (thisRef, property) -> thisRef.preferences.getString("sentryEnvelopeUrl", DEFAULT_ENVELOPE_URL);
        this.dsnDelegate = (thisRef, property) -> thisRef.preferences.getString("sentryDsn", DEFAULT_DSN);
    }

    public final String getEnvelopeUrl() {
        // The delegates ignore the property argument; it is passed only to fit ReadOnlyProperty's
        // signature.
        return envelopeUrlDelegate.getValue(this, delegatedProperties[0]);
    }

    public final String getDsn() {
        return dsnDelegate.getValue(this, delegatedProperties[1]);
    }
}
