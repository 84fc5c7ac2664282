/*
 * Tapsell exception type for an invalid request state, carrying only a message.
 */
package ir.tapsell.mediation.ad.request.state;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class InvalidRequestStateError extends TapsellException {
    public InvalidRequestStateError(String message) {
        super(message);
    }
}
