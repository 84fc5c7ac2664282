package ir.tapsell.mediation.core.internal;

import unnamed.hv0;
import unnamed.p02;
import unnamed.ru0;
import unnamed.tu0;
import unnamed.z81;

/**
 * A property that recomputes the transform only when the initializer's current input differs from
 * the cached input under the given equality.
 */
public final class CachedValueProperty implements p02 {
    public final tu0 transform;
    public Object cachedValue;
    public Object cachedInput;
    public boolean initialized;
    public final ru0 initializer;
    public final hv0 equality;

    public CachedValueProperty(ru0 initializer, tu0 transform, hv0 equality) {
        super();
        this.initializer = (ru0) initializer;
        this.transform = (tu0) transform;
        this.equality = (hv0) equality;
    }

    @Override
    public Object getValue(Object thisRef, z81 property) {
        // The initializer runs on every read. Only the transform is skipped when the input is
        // unchanged.
        Object input = this.initializer.invoke();
        // On the first read the result is always computed, even if the input is null.
        if (!this.initialized || !((Boolean) this.equality.invoke(this.cachedInput, input)).booleanValue()) {
            this.cachedInput = input;
            this.cachedValue = this.transform.invoke(input);
            this.initialized = true;
        }

        return this.cachedValue;
    }
}
