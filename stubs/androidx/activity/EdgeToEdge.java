// Stand-in for androidx.activity's EdgeToEdge: the window is drawn behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
  public static void enable(Activity activity) {
    // Here only the window stops fitting the system bars, whereas the library's enable also makes
    // those bars transparent.
    activity.getWindow().setDecorFitsSystemWindows(false);
  }
}
