/*
 * Wraps a Kotlin one-argument function as a predicate, which getChecker returns typed as taking T
 * and answering Boolean.
 */
package ir.tapsell.mediation.core.utils.common.rx;

import kotlin.jvm.functions.Function1;

public final class Filter<T> {

    private final Function1 checker;

    public Filter(final Function1 checker) {
        this.checker = checker;
    }

    public Function1<T, Boolean> getChecker() {
        return checker;
    }
}
