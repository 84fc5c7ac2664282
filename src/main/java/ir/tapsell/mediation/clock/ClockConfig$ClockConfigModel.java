/*
 * Holds the list of NTP host names read from the clock config; Moshi generates a JSON adapter for
 * it.
 */
package ir.tapsell.mediation.clock;

import java.util.List;

import com.squareup.moshi.JsonClass;

/**
 * Config containing NTP servers.
 */
@JsonClass(generateAdapter = true)
public final class ClockConfig$ClockConfigModel {

    public final List<String> ntpHosts;

    public ClockConfig$ClockConfigModel(List<String> ntpHosts) {
        this.ntpHosts = ntpHosts;
    }
}
