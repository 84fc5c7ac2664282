/*
 * Declares a callback that takes a view and its insets and returns insets.
 */
package unnamed;

import android.view.View;

public interface OnApplyWindowInsetsListener {
  WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
