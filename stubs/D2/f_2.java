// Stand-in for the store's in-app review library (the store's review service is not rebuilt): its logger,
// with tag a.
package D2;

import android.util.Log;

import java.util.Locale;

public final class f_2 {
  public final String a;

  public f_2(String tag) {
    this.a = tag;
  }

  public void a(String format, Object... args) {
    Log.i("PlayCore", e(a, format, args));
  }

  public static String e(String tag, String format, Object... args) {
    return tag + " : " + String.format(Locale.US, format, args);
  }
}
