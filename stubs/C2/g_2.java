// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the review
// service of package b; a is its connection, null when the store app is not installed.
package C2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class g_2 {
  public static final D2.f_2 c = new D2.f_2("ReviewService");
  public final D2.l_2 a;
  public final String b;

  public g_2(Context context) {
    b = context.getPackageName();
    D2.l_2 connection;
    try {
      context.getPackageManager().getPackageInfo("com.android.vending", 0);
      connection = new D2.l_2();
    } catch (PackageManager.NameNotFoundException e) {
      connection = null;
    }
    a = connection;
  }
}
