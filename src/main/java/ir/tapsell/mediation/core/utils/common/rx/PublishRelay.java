/*
 * A Relay whose accept forwards each item straight to the inherited onNext.
 */
package ir.tapsell.mediation.core.utils.common.rx;

public final class PublishRelay<T> extends Relay<T> {

    @Override
    public void accept(final T item) {
        onNext(item);
    }
}
