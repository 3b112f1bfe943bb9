// Stand-in for the support library's insets helper: sets the view's window insets listener.
package compat;

import android.view.View;

public final class InsetsHelper {
  public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
