/*
 * Builds a snapshot of the device's time situation. It takes NTP and trusted times from the clock,
 * either of which may be null since both are boxed Long values. It adds the default time zone id
 * and whether automatic time and automatic time zone are switched on in global settings.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;
import android.provider.Settings;

import ir.tapsell.mediation.clock.TapsellClock;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.util.Objects;
import java.util.TimeZone;

public final class DeviceTimeInfoProvider {
    public final Context context;
    public final TapsellClock clock;

    public DeviceTimeInfoProvider(TapsellClock tapsellClock, Context context) {
        super();
        this.clock = tapsellClock;
        this.context = context;
    }

    public final DeviceTimeInfo getDeviceTimeInfo() {
        Long ntpTimeMs = this.clock.getCurrentNtpTimeMs();
        Long trustedTimeMs = this.clock.getCurrentTrustedTimeMs();
        String id = TimeZone.getDefault().getID();
        // A missing setting reads as 0; only exactly 1 counts as on.
        boolean autoTimeState = Settings.Global.getInt(this.context.getContentResolver(), "auto_time", 0) == 1;
        boolean timeZoneState = Settings.Global.getInt(this.context.getContentResolver(), "auto_time_zone", 0) == 1;
        // The constructor takes trusted time first and NTP time second, the reverse of the order
        // in which they were read.
        DeviceTimeInfo deviceTimeInfo = new DeviceTimeInfo(trustedTimeMs, ntpTimeMs, Objects.requireNonNull(id), autoTimeState, timeZoneState);
        return deviceTimeInfo;
    }

    /** The name the fill report actions give getDeviceTimeInfo. */
    public final DeviceTimeInfo current() {
        return getDeviceTimeInfo();
    }
}
