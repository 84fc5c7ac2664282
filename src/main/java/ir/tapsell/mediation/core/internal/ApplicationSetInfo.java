/*
 * Immutable value that pairs an id with a scope, both nullable, with value-based equals, hashCode
 * and toString.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationSetInfo {
    public final String id;
    public final Integer scope;

    public ApplicationSetInfo(String id, Integer scope) {
        super();
        this.id = id;
        this.scope = scope;
    }

    /**
     * Two instances are equal when both id and scope match, and two nulls count as a match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApplicationSetInfo) {
                ApplicationSetInfo that = (ApplicationSetInfo) other;

                if (!Intrinsics.areEqual(this.id, that.id)) {

                    return false;
                } else if (!Intrinsics.areEqual(this.scope, that.scope)) {

                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Computes 31 * hash(id) + hash(scope), where a null field hashes to 0. For example, a null id
     * with scope 5 gives 0 * 31 + 5 = 5.
     */
    public int hashCode() {
        String id = this.id;
        int scopeHash = 0;
        int result;
        if (id == null) {
            result = 0;
        } else {
            result = id.hashCode();
        }

        result *= 31;
        Integer scope = this.scope;
        if (scope != null) {
            scopeHash = scope.hashCode();
        }

        return result + scopeHash;
    }

    public String toString() {
        return "ApplicationSetInfo(id=" + this.id + ", scope=" + this.scope + ")";
    }
}
