/*
 * Action that adds the video element to the registry's videoStates map under its ad id through
 * MapListUtils.register, so later lookups by ad id find it. It returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoRegistrationAction extends Lambda implements Function0 {
    public final VideoStateRegistry registry;
    public final VideoElement element;

    public VideoRegistrationAction(VideoStateRegistry registry, VideoElement element) {
        super(0);
        this.registry = registry;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        MapListUtils.register(registry.videoStates, element.getAdId(), element);
        return Unit.INSTANCE;
    }
}
