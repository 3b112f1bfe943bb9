// Stand-in for Google Mobile Ads (an ad service, not rebuilt): starting the SDK does nothing but tell
// the listener, on the main looper, that it is done.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  public static void initialize(Context context) {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Only posts completion with an empty status, where the SDK also starts its adapters.
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
  }
}
