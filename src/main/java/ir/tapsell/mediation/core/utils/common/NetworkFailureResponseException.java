/*
 * Exception reporting an unsuccessful HTTP status code, together with the response message, from a
 * network call.
 */
package ir.tapsell.mediation.core.utils.common;

import ir.tapsell.mediation.core.internal.TapsellException;

final class NetworkFailureResponseException extends TapsellException {
    public NetworkFailureResponseException(int code, String message) {
        super("Failure response code, " + code + ", was received on network call: " + message);
    }
}
