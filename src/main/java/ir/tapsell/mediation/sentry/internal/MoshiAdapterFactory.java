package ir.tapsell.mediation.sentry.internal;

import unnamed.di0;
import unnamed.rk1;
import unnamed.x51;

public abstract class MoshiAdapterFactory {
    /**
     * Only type and fieldName reach the Moshi lookup; errorMessage is not used.
     */
    public static x51 adapter(rk1 moshi, Class type, String fieldName, String errorMessage) {
        return moshi.b(type, di0.a, fieldName);
    }
}
