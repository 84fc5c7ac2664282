// A plain stand-in for Google Play services' TrustedTime (play-services-time, which no registry
// here serves), for running the library under Robolectric; not the real library.
package com.google.android.gms.time;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Entry point for trusted-time clients. This stand-in answers as a device without the Trusted
 * Time service does: the client task always fails.
 */
public final class TrustedTime {
    private TrustedTime() {
    }

    /** A failed task carrying an ApiException (API_NOT_CONNECTED). */
    public static Task<TrustedTimeClient> createClient(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "The Trusted Time API is not available on this device.")));
    }
}
