package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Runs when posting one chunk of callback reports failed: the reports stay queued and the chunk's
 * step is marked failed.
 */
public final class ChunkFailureHandler extends Lambda implements Function1 {
    public final MultiStepActionStateHolder holder;
    public final int index;

    public ChunkFailureHandler(MultiStepActionStateHolder holder, int index) {
        // Arity 1, the Kotlin lambda convention for a one-argument function.
        super(1);
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument is cast to Throwable, so any other value throws ClassCastException before
        // logging.
        Tlog.INSTANCE.error_qP6C8_4(LogTag.T_BILLBOARD, LogTag.T_CALLBACK,
                "Failure trying to send callback reports.", (Throwable) error, new Pair[0]);
        // The chunk's reports are left in the queue; only this chunk's step is marked failed.
        holder.onFailure(index);
        return Unit.INSTANCE;
    }
}
