package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

/**
 * AppKey variant that holds a secret string; AppKeyInterceptor sends it as the secret-key header.
 */
public final class SecretKey implements AppKey {

    public final String secret;

    public SecretKey(String secret) {
        super();
        this.secret = secret;
    }

    /**
     * Equal only to another SecretKey with the same secret; two null secrets compare equal here.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SecretKey) {
                SecretKey that = (SecretKey) other;
                if (Intrinsics.areEqual(this.secret, that.secret)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls secret.hashCode() directly, so secret must be non-null for hashing.
        return this.secret.hashCode();
    }

    @Override
    public String toString() {
        return Strings.appendAndBuild(new StringBuilder("SecretKey(secret="), this.secret, ')');
    }
}
