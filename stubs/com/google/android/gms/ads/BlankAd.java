// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a blank full-screen ad. A load delivers
// it to its callback on the main looper; showing it tells its content callback that it showed and
// was dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class BlankAd {
  public FullScreenContentCallback contentCallback;

  public static <AdT> void deliver(AdLoadCallback<AdT> callback, AdT ad) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
  }

  public void present() {
    if (contentCallback != null) {
      contentCallback.onAdShowedFullScreenContent();
      contentCallback.onAdDismissedFullScreenContent();
    }
  }
}
