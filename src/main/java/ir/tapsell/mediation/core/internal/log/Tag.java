/*
 * Wraps one tag string. The static _impl methods do the same work on a bare string so callers can
 * skip the wrapper: box_impl creates the wrapper and unbox_impl reads the string back. Equality
 * and hash code follow the string.
 */
package ir.tapsell.mediation.core.internal.log;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {

    private final String value;

    public final String getValue() {
        return this.value;
    }

    private Tag(String str) {
        this.value = str;
    }

    public static String constructor_impl(String str) {
        return str;
    }

    public static final Tag box_impl(String str) {
        return new Tag(str);
    }

    public static int hashCode_impl(String value) {
        return value.hashCode();
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public static boolean equals_impl(String value, Object other) {
        // A Tag equals only another Tag holding an equal string, null included; a plain String
        // never matches, while equals_impl0 compares two bare strings.
        return other instanceof Tag && Intrinsics.areEqual(value, ((Tag) other).unbox_impl());
    }

    @Override
    public boolean equals(Object o) {
        return equals_impl(value, o);
    }

    public static final boolean equals_impl0(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    public static String toString_impl(String value) {
        return "Tag(value=" + value + ')';
    }

    @Override
    public String toString() {
        return toString_impl(value);
    }

    public final String unbox_impl() {
        return value;
    }
}
