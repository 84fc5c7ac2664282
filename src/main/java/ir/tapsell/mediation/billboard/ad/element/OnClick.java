/*
 * Models what a click on an ad element does. Internal carries one of three built-in actions and
 * External carries a URL to open. Each subclass fixes its kind tag in the constructor, so the tag
 * always matches the subclass. The two subclasses have their own generated JSON adapters and
 * value-based equality.
 */
package ir.tapsell.mediation.billboard.ad.element;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderUtils;

public abstract class OnClick {
    public enum Kind {
        INTERNAL, EXTERNAL
    }

    /**
     * Fixed per subclass: INTERNAL for Internal, EXTERNAL for External.
     */
    public final Kind kind;

    public OnClick(Kind kind) {
        this.kind = kind;
    }

    @JsonClass(generateAdapter = true)
    public static final class Internal extends OnClick {
        public final InternalAction action;

        public Internal(InternalAction action) {
            super(Kind.INTERNAL);
            this.action = action;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnClick.Internal)) {
                return false;
            }
            OnClick.Internal internal = (OnClick.Internal) o;
            // Enum constants are singletons, so identity comparison suffices.
            return action == internal.action;
        }

        @Override
        public final int hashCode() {
            // Throws on a null action; the JSON adapter never builds one that way.
            return action.hashCode();
        }

        @Override
        public final String toString() {
            return "Internal(action=" + action + ")";
        }

        /**
         * OnClickNotifier maps DISMISS to a page dismiss, MUTE to a mute toggle and NO_ACTION to
         * nothing.
         */
        public enum InternalAction {
            DISMISS, MUTE, NO_ACTION
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class External extends OnClick {
        public final String url;

        public External(String url) {
            super(Kind.EXTERNAL);
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnClick.External)) {
                return false;
            }
            OnClick.External external = (OnClick.External) o;
            // Null-safe comparison, though hashCode below is not.
            if (!Intrinsics.areEqual(url, external.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws on a null url; the JSON adapter rejects a missing or null url.
            return url.hashCode();
        }

        @Override
        public final String toString() {
            // Produces e.g. External(url=x) with the closing parenthesis appended.
            return StringBuilderUtils.appendWithSuffix(new StringBuilder("External(url="), url, ')');
        }
    }
}
