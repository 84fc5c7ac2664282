/*
 * A MediaView whose four constructors all call init, which installs a hierarchy listener so that
 * ImageViews added later as direct children get adjustViewBounds turned on.
 */
package ir.tapsell.plus.imp.admob;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.formats.MediaView;

import ir.tapsell.plus.NoProguard;

public class AdMobMediaView extends MediaView implements NoProguard {
    public AdMobMediaView(Context context) {
        super(context);
        init();
    }

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * A ViewGroup holds only one hierarchy-change listener, so setting another one later would
     * replace this adjuster.
     */
    private void init() {
        setOnHierarchyChangeListener(new ChildImageAdjuster());
    }

}
