/*
 * Exception for an unexpected Billboard ad state; its message is a fixed prefix followed by the
 * given state text.
 */
package ir.tapsell.mediation.billboard.ad.state;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class IllegalAdStateException extends TapsellException {

    public IllegalAdStateException(String state) {
        super("Illegal Billboard ad state was encountered: ".concat(state));
    }

}
