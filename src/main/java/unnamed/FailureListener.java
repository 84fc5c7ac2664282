package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import ir.tapsell.mediation.clock.internal.TrustedTimeInitializer;

/**
 * Failure listener lambda that the shrinker made: logs a failed trusted-time client creation.
 */
public final class FailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        // This only logs the exception; nothing is retried or rethrown here.
        TrustedTimeInitializer.logClientFailure(e);
    }
}
