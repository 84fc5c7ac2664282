/*
 * Persisted billboard configuration, kept under the name "billboard-config" through TapsellStorage
 * and serialized with TapsellMoshi by the shared BaseConfig logic.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.BaseConfig;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;

public final class BillboardConfig extends BaseConfig {
    public BillboardConfig(TapsellStorage storage, TapsellMoshi moshi) {
        super("billboard-config", storage, moshi, null, null, 24, null);
    }
}
