/*
 * Holds the listener lists a VideoPlayer fans events out to, as raw ArrayLists of Kotlin function
 * objects. PlayerEventListener calls size, state, exception and track entries as Function1, and
 * first-frame and completion entries as zero-argument Action. The lists are stored as given, so
 * items the caller adds later are seen during event delivery. quarter, half and threeQuarter are
 * read only once, when VideoPlayer registers them on its lifecycle states.
 */
package ir.tapsell.mediation.billboard.internal;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListeners {
    public final ArrayList sizeChange;
    public final ArrayList firstFrameRender;
    public final ArrayList quarter;
    public final ArrayList half;
    public final ArrayList threeQuarter;
    public final ArrayList completion;
    public final ArrayList stateChange;
    public final ArrayList progressChange;
    public final ArrayList exception;
    /** Told of each change of the player's tracks (the player view's shutter). */
    public final ArrayList tracksListeners = new ArrayList();
    /** The video-size listeners the player view adds; the same list as sizeChange. */
    public final ArrayList videoSizeListeners;

    /**
     * Each of the nine lists must be non-null, since getClass throws otherwise; tracksListeners is
     * not a parameter and starts empty for every instance.
     */
    public VideoListeners(
            ArrayList sizeChange,
            ArrayList firstFrameRender,
            ArrayList quarter,
            ArrayList half,
            ArrayList threeQuarter,
            ArrayList completion,
            ArrayList stateChange,
            ArrayList progressChange,
            ArrayList exception
    ) {
        sizeChange.getClass();
        firstFrameRender.getClass();
        quarter.getClass();
        half.getClass();
        threeQuarter.getClass();
        completion.getClass();
        stateChange.getClass();
        progressChange.getClass();
        exception.getClass();
        this.sizeChange = sizeChange;
        this.firstFrameRender = firstFrameRender;
        this.quarter = quarter;
        this.half = half;
        this.threeQuarter = threeQuarter;
        this.completion = completion;
        this.stateChange = stateChange;
        this.progressChange = progressChange;
        this.exception = exception;
        // This holds the same list, so anything added through videoSizeListeners lands in
        // sizeChange, which onVideoSizeChanged iterates.
        this.videoSizeListeners = sizeChange;
    }

    /**
     * equals, hashCode and toString cover only the nine constructor lists, so two instances that
     * differ only in tracksListeners compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoListeners)) return false;
        VideoListeners that = (VideoListeners) other;
        // ArrayList equality is element by element, so two separately built but identically filled
        // sets of lists are equal.
        if (!Intrinsics.areEqual(sizeChange, that.sizeChange)) return false;
        if (!Intrinsics.areEqual(firstFrameRender, that.firstFrameRender)) return false;
        if (!Intrinsics.areEqual(quarter, that.quarter)) return false;
        if (!Intrinsics.areEqual(half, that.half)) return false;
        if (!Intrinsics.areEqual(threeQuarter, that.threeQuarter)) return false;
        if (!Intrinsics.areEqual(completion, that.completion)) return false;
        if (!Intrinsics.areEqual(stateChange, that.stateChange)) return false;
        if (!Intrinsics.areEqual(progressChange, that.progressChange)) return false;
        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash changes whenever a list is mutated, so an instance used as a map or set key
        // must not have its lists changed afterwards.
        int result = sizeChange.hashCode();
        result = 31 * result + firstFrameRender.hashCode();
        result = 31 * result + quarter.hashCode();
        result = 31 * result + half.hashCode();
        result = 31 * result + threeQuarter.hashCode();
        result = 31 * result + completion.hashCode();
        result = 31 * result + stateChange.hashCode();
        result = 31 * result + progressChange.hashCode();
        result = 31 * result + exception.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VideoListeners(sizeChange=" + sizeChange + ", firstFrameRender=" + firstFrameRender + ", quarter=" + quarter + ", half=" + half + ", threeQuarter=" + threeQuarter + ", completion=" + completion + ", stateChange=" + stateChange + ", progressChange=" + progressChange + ", exception=" + exception + ')';
    }
}
