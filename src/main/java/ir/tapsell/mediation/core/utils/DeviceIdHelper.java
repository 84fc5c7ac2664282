/*
 * Reads the device's Android ID from secure settings through the injected Context and returns it
 * after UtilsKt.toLowerCase.
 */
package ir.tapsell.mediation.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import ir.tapsell.mediation.core.utils.common.UtilsKt;
import ir.tapsell.mediation.di.javax.inject.Inject;

/**
 * Helper class for retrieving device identifiers.
 */
public final class DeviceIdHelper {

    private final Context context;

    @Inject
    public DeviceIdHelper(Context context) {
        context.getClass();
        this.context = context;
    }

    /**
     * Fetch Android Id from secure settings.
     */
    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        // The key is the one Settings.Secure.ANDROID_ID names, and getString gives null when that
        // setting is absent.
        String it = Settings.Secure.getString(context.getContentResolver(),
                "android_id");
        return UtilsKt.toLowerCase(it);
    }
}
