/*
 * Holds a single ElementFinderFactory, created once when the class loads.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

public abstract class FinderFactories {
    public static final ElementFinderFactory finderFactory;

    static {
        finderFactory = new ElementFinderFactory();
    }
}
