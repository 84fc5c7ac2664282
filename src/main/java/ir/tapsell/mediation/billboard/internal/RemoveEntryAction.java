package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import unnamed.Function1;
import unnamed.LambdaBase;
import unnamed.UnitValue;

/**
 * Removes an ad id's redraw entry; an unknown id changes nothing.
 */
public final class RemoveEntryAction extends LambdaBase implements Function1 {
    public final OnboardAdRegistry registry;

    public RemoveEntryAction(OnboardAdRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(@NonNull Object obj) {
        String adId = (String) obj;
        this.registry.adsById.remove(adId);
        return UnitValue.INSTANCE;
    }
}
