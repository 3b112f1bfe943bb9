// Stand-in for androidx.core's ViewCompat: sets the view's window insets listener.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
  /**
   * Takes the platform listener type, unlike the library, whose listener works with
   * WindowInsetsCompat.
   */
  public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
