// A source of extra data that the periodic Sentry report carries (session count, mediation
// diagnostics); registered through Sentry.registerDataProvider.
package ir.tapsell.mediation.sentry.data;

import java.util.Map;

/**
 * Each call returns the entries to add to the next report; the report merges the maps of all
 * registered providers, later ones winning on duplicate keys.
 */
public interface SentryDataProvider {
    /**
     * Called on every report, so the map can carry current values rather than those at
     * registration.
     */
    Map<String, Object> provideData();
}
