/*
 * Attached to a view, it replaces that view's padding with the system bar insets each time insets
 * are dispatched.
 */
package callbacks;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads its view by the system bars' insets, so content drawn edge to edge stays clear of them.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
  public final int selector;

  public InsetsListener(int selector) {
    this.selector = selector;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
    view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
    // Returning the insets unchanged leaves them unconsumed for the rest of the dispatch. Padding
    // set earlier is overwritten, not added to.
    return insets;
  }
}
