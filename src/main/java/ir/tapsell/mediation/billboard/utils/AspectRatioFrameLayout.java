package ir.tapsell.mediation.billboard.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.internal.AspectRatioListener;
import ir.tapsell.mediation.billboard.internal.PostLayoutRunnable;
import ir.tapsell.mediation.billboard.internal.ResizeMode;

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 *
 * <p>A number of resize modes can be specified to control the resizing behaviour.
 */
public final class AspectRatioFrameLayout extends FrameLayout {

    public static final int DEFAULT_MODE = 0;

    public final PostLayoutRunnable postLayoutRunnable = new PostLayoutRunnable(this);

    public float aspectRatio;
    public ResizeMode resizeMode = ResizeMode.FIT;

    @SuppressWarnings("UnusedDeclaration")
    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioFrameLayout} should attempt to match.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public final void setAspectRatioListener(AspectRatioListener listener) {}

    /**
     * Returns the current resize mode.
     *
     * @return The resize mode.
     */
    public ResizeMode getResizeMode$billboard_release() {
        return resizeMode;
    }

    /**
     * Sets the resize mode.
     *
     * @param resizeMode The resize mode.
     */
    public void setResizeMode$billboard_release(ResizeMode resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    // ViewGroup overrides.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of zero or below means none is set, so the default measurement stands.
        if (aspectRatio <= 0) {
            // Aspect ratio not set.
            return;
        }
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // For example, a 1000x500 measure gives 2.0; a target of 1.5 makes the deformation 1.5 /
        // 2.0 - 1 = -0.25.
        float widthHeightRatio = width / (float) height;
        float aspectDeformation = aspectRatio / widthHeightRatio - 1;

        // A difference within one percent is treated as a match, so no re-measure is done.
        if (Math.abs(aspectDeformation) <= 0.01f) {
            // We're within the allowed tolerance.
            if (!postLayoutRunnable.isScheduled) {
                postLayoutRunnable.isScheduled = true;
                postLayoutRunnable.view.post(postLayoutRunnable);
            }
            return;
        }

        switch (resizeMode) {
            case FIXED_WIDTH:
                height = (int) (width / aspectRatio);
                break;
            case FIXED_HEIGHT:
                width = (int) (height * aspectRatio);
                break;
            case ZOOM:
                // A positive deformation means the target is wider than the measured box; zoom
                // grows the width so the box covers the space.
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            case FIT:
                // Fit shrinks the height when the target is wider, and the width otherwise, so the
                // box stays inside the measured size.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
            default:
                // Do nothing.
                break;
        }
        if (!postLayoutRunnable.isScheduled) {
            postLayoutRunnable.isScheduled = true;
            postLayoutRunnable.view.post(postLayoutRunnable);
        }
        // A second measure pass with exact specs forces the children to take the corrected size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
