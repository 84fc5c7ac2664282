package ir.tapsell.mediation.di.dagger.internal;

import ir.tapsell.mediation.di.dagger.Lazy;

/** A {@link Factory} that always returns the one instance it was created with. */
public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> create(T instance) {
        // Null is refused at creation, so get never returns null.
        return new InstanceFactory<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
