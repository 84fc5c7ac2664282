package ir.tapsell.mediation.di.dagger.internal;

/** An unscoped {@link Provider}: each call of {@link #get()} may build a new instance. */
public interface Factory<T> extends Provider<T> {
}
