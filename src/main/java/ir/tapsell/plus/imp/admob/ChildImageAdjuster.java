/*
 * A hierarchy listener that turns on adjustViewBounds for each ImageView added as a child and
 * ignores removals.
 */
package ir.tapsell.plus.imp.admob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ChildImageAdjuster implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Children that are not ImageViews are left unchanged.
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
        }
    }
}
