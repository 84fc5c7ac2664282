// A plain stand-in for Google Play services' TrustedTimeClient (play-services-time, which no
// registry here serves), for running the library under Robolectric; not the real library.
package com.google.android.gms.time;

/**
 * A client that reads the current time from a trusted source.
 */
public interface TrustedTimeClient {
    /** The current Unix epoch time in milliseconds, or null when no trusted time is known yet. */
    Long computeCurrentUnixEpochMillis();
}
