package ir.tapsell.mediation.billboard.internal;

/**
 * Told when an aspect-ratio frame has worked out the ratio it lays its content out at.
 */
public interface AspectRatioListener {
    /**
     * Receives both ratios and the mismatch flag in one call, so no second query is needed.
     */
    void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch);
}
