/*
 * A one-argument callback that takes an ad id and removes that id's entry from the registry's
 * shared map. An id with no entry leaves the map unchanged.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveEntryAction extends Lambda implements Function1 {
    public final OnboardAdRegistry registry;

    public RemoveEntryAction(OnboardAdRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(@NonNull Object obj) {
        // Any argument other than a String fails at this cast.
        String adId = (String) obj;
        this.registry.adsById.remove(adId);
        return Unit.INSTANCE;
    }
}
