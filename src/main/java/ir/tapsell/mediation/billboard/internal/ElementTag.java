/*
 * A trigger scope that names one element by its tag string. Two instances are equal exactly when
 * their tags are equal, and the hash follows the tag, so instances work as map or set keys.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

public final class ElementTag implements TriggerScope {
    public final String tag;

    public ElementTag(String tag) {
        // Rejecting a null tag here means equals and hashCode never meet a null tag.
        tag.getClass();
        this.tag = tag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElementTag)) {
            return false;
        }
        ElementTag other = (ElementTag) o;
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is taken from the tag alone, matching equals.
        return this.tag.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Strings.closeWith(new StringBuilder("Element(tag="), this.tag, ')');
    }
}
