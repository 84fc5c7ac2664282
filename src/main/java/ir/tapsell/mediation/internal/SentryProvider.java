package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.sentry.di.SentryComponent;

/**
 * The name some factories give to AppComponent: provides the Sentry component.
 */
public class SentryProvider extends AppComponent {
    /**
     * This adds nothing to AppComponent. get returns the Sentry client, not the component.
     */
    public SentryProvider(SentryComponent component) {
        super(component);
    }
}
