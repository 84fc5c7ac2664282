/*
 * Holds one view together with mutable integers for its layout position and its applied offsets.
 * It has no behaviour.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetState {
    public int layoutLeft;
    public int layoutTop;
    public int leftAndRightOffset;
    public int offsetLeft;
    public int offsetTop;
    public int topAndBottomOffset;
    public final View view;

    public ViewOffsetState(View view) {
        this.view = view;
    }
}
