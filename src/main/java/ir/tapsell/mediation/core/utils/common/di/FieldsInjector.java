/*
 * Declares a single callback that fills the fields of a given instance.
 */
package ir.tapsell.mediation.core.utils.common.di;

public interface FieldsInjector<T> {

    void injectFields(final T instance);
}
