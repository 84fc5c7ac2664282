/*
 * Core SDK settings kept under the "sdk-config" name; the injector passes the shared storage and
 * JSON adapter on to BaseConfig.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.javax.inject.Inject;

public final class CoreConfig extends BaseConfig {
    @Inject
    public CoreConfig(TapsellMoshi moshi, TapsellStorage storage) {
        super("sdk-config", storage, moshi, null, null, 24, null);
    }
}
