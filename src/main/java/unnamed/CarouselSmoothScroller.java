/*
 * A RecyclerView smooth scroller with two modes chosen by the constructor used. Variant 0, from
 * the layout-manager constructor, returns zero fit distances and a null scroll vector. Variant 1,
 * from the context-only constructor, keeps the base behaviour but sets a fixed speed that depends
 * on screen density.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
  // 0: carousel scroller that leaves positioning to the layout manager; 1: plain scroller with a fixed speed
  public final int variant;

  public CarouselSmoothScroller(Context context) {
    super(context);
    this.variant = 1;
  }

  public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
    super(context);
    this.variant = 0;
  }

  @Override
  public int calculateDxToFit(View view, int snapPreference) {
    switch (this.variant) {
      case 0:
        // A zero distance means this scroller adds no alignment offset of its own for the target
        // view.
        return 0;
      default:
        return super.calculateDxToFit(view, snapPreference);
    }
  }

  @Override
  public int calculateDyToFit(View view, int snapPreference) {
    switch (this.variant) {
      case 0:
        return 0;
      default:
        return super.calculateDyToFit(view, snapPreference);
    }
  }

  @Override
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    switch (this.variant) {
      case 1:
        // The value is 100 divided by densityDpi. At 400 dpi that is 100 / 400 = 0.25, so denser
        // screens get smaller values.
        return 100.0f / displayMetrics.densityDpi;
      default:
        return super.calculateSpeedPerPixel(displayMetrics);
    }
  }

  @Override
  public PointF computeScrollVectorForPosition(int targetPosition) {
    switch (this.variant) {
      case 0:
        // Variant 0 gives no direction toward the target position.
        return null;
      default:
        return super.computeScrollVectorForPosition(targetPosition);
    }
  }
}
