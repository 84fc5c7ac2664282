package ir.tapsell.mediation.core.utils.common.rx;

import unnamed.tu0;

/**
 * Holds a checker of type tu0 and only hands it back out.
 */
public final class Filter<T> {

    private final tu0 checker;

    public Filter(final tu0 checker) {
        this.checker = checker;
    }

    public tu0 getChecker() {
        return checker;
    }
}
