package ir.tapsell.mediation.ad.request.state;

import ir.tapsell.mediation.core.internal.TapsellException;

/**
 * Thrown to the caller when a request's metadata is empty, has a null key or value, or a value
 * shorter than 30 characters.
 */
public final class InvalidRequestParamsError extends TapsellException {
    /**
     * Every cause gets this one fixed message, so the caller cannot tell which check failed.
     */
    public InvalidRequestParamsError() {
        super("Failed to request ad: requestParams is not valid.");
    }
}
