/*
 * Read-only delegate that recomputes its value only when its input changes. Each read calls the
 * initializer for a fresh input and compares it with the last input through the supplied equality.
 * It runs transform only on the first read or when the inputs differ.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CachedValueProperty implements ReadOnlyProperty {
    public final Function1 transform;
    public Object cachedValue;
    public Object cachedInput;
    public boolean initialized;
    public final Function0 initializer;
    public final Function2 equality;

    public CachedValueProperty(Function0 initializer, Function1 transform, Function2 equality) {
        super();
        this.initializer = initializer;
        this.transform = transform;
        this.equality = equality;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Object input = this.initializer.invoke();
        // Example: if the initializer returns "a" on two reads, transform runs once and the second
        // read returns the cached result.
        if (!this.initialized || !((Boolean) this.equality.invoke(this.cachedInput, input)).booleanValue()) {
            this.cachedInput = input;
            this.cachedValue = this.transform.invoke(input);
            this.initialized = true;
        }

        return this.cachedValue;
    }
}
