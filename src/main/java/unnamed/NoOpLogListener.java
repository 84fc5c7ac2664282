/*
 * Implements the LogListener interface without declaring any members of its own.
 */
package unnamed;

import com.ironsource.mediationsdk.logger.LogListener;

public final class NoOpLogListener implements LogListener {}
