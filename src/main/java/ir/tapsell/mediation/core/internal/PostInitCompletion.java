/*
 * A callback that logs that initialization finished and then completes the post-init milestone in
 * the component's CoreLifecycle. That is the milestone waitForPostInit callers and
 * isPostInitComplete depend on.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PostInitCompletion extends Lambda implements Function0 {
    public final CoreComponent component;

    public PostInitCompletion(CoreComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Tlog.INSTANCE.info_2v_yJYw(LogTag.INSTANCE.getT_INIT_cs9civ0(), "Tapsell initialization completed");
        this.component.coreLifecycle().postInitComplete$core_release();
        return Unit.INSTANCE;
    }


}
