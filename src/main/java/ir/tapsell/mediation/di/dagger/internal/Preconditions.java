/*
 * Every check throws when given null and otherwise returns its argument, so a call can wrap an
 * expression inline. The FromProvides and FromComponent variants differ only in their message.
 */
package ir.tapsell.mediation.di.dagger.internal;

/** Null checks that the hand-written graphs run on what they are given and what they build. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        return checkNotNull(reference, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Unlike the others, this throws IllegalStateException, naming the class (for example "x.Foo
     * must be set"), and returns nothing.
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
