package ir.tapsell.mediation.core.internal;

import unnamed.ru0;

/**
 * Config that can be refreshed and that notifies registered callbacks on update.
 */
public interface UpdatableConfig {
    void onConfigUpdate(ru0 callback);

    void updateConfig();
}
