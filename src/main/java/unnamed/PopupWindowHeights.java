/*
 * Static helper that passes its arguments straight to PopupWindow.getMaxAvailableHeight and
 * returns the reported height unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHeights {

  public static int getMaxAvailableHeight(PopupWindow popupWindow,
      View anchor,
      int yOffset,
      boolean ignoreBottomDecorations) {
    return popupWindow.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
  }
}
