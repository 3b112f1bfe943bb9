// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the connection
// to the store's review service, with the handler that requests are posted to.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public final class StoreConnection {
  public final Handler handler = new Handler(Looper.getMainLooper());

  public Handler getHandler() {
    return handler;
  }
}
