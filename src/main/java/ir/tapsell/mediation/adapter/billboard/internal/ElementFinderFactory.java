/*
 * Dependency-injection factory that creates a new ElementFinder on each get call.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;

public final class ElementFinderFactory implements Factory {
    @Override  // ir.tapsell.mediation.di.dagger.internal.Provider
    public Object get() {
        return new ElementFinder();
    }
}
