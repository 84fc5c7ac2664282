/*
 * Session error that carries, besides its message, an array of key/value Pair attributes given at
 * construction; the message and the array must both be non-null.
 */
package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.Pair;

public final class SessionException extends TapsellException {

    public final Pair[] attributes;

    public SessionException(String message, Pair... attributes) {
        super(message);
        message.getClass();
        attributes.getClass();
        this.attributes = attributes;
    }
}
