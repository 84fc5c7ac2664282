/*
 * Declares a one-method callback that receives each item passed to it.
 */
package ir.tapsell.mediation.core.utils.common.rx;

public interface Consumer<T> {

    void accept(T item);
}
