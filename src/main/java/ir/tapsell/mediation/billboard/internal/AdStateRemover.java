/*
 * Callback run when an ad is destroyed: it takes the ad id, drops that id's entry from the
 * registry's videoStates map, and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdStateRemover extends Lambda implements Function1 {
    public final VideoStateRegistry registry;

    public AdStateRemover(VideoStateRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object obj) {
        String id = (String) obj;
        // A null id fails here with a NullPointerException before the map is touched.
        id.getClass();
        registry.videoStates.remove(id);
        return Unit.INSTANCE;
    }
}
