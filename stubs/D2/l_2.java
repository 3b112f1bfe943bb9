// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the connection
// to the store's review service; a() is the handler that requests are posted to.
package D2;

import android.os.Handler;
import android.os.Looper;

public final class l_2 {
  public final Handler handler = new Handler(Looper.getMainLooper());

  public Handler a() {
    return handler;
  }
}
