/*
 * Builds a new ContextHolder on each get() from the application module's context.
 * checkNotNullFromComponent rejects a null context before construction.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;

public final class TapsellContextFactory implements Factory {
    public final ApplicationComponent component;

    public TapsellContextFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Context context = Preconditions.checkNotNullFromComponent(this.component.appModule.context());
        return new ContextHolder(context);
    }
}
