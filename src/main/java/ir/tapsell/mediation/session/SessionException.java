package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.internal.TapsellException;

import unnamed.os1;

/**
 * Carries extra key/value pairs for logging alongside the message.
 */
public final class SessionException extends TapsellException {

    public final os1[] attributes;

    /**
     * Both message and the attributes array must be non-null; an empty attributes list is allowed.
     */
    public SessionException(String message, os1... attributes) {
        message.getClass();
        attributes.getClass();
        super(message);
        this.attributes = attributes;
    }
}
