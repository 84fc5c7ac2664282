/*
 * Signals that a Tapsell component could not be obtained; the message ends with the given text.
 */
package ir.tapsell.mediation.core.internal.init;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class ComponentNotAvailableException extends TapsellException {

    public ComponentNotAvailableException(String str) {
        super("Could not obtain Tapsell component ".concat(str));
    }
}
