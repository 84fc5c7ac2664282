/*
 * A configuration that can be refreshed with updateConfig and that accepts a callback to run on
 * updates.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface UpdatableConfig {
    void onConfigUpdate(Function0<Unit> callback);

    void updateConfig();
}
