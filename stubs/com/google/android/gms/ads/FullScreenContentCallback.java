// Stand-in for Google Mobile Ads (an ad service, not rebuilt): told when a full-screen ad shows and
// when it is dismissed.
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the SDK's class also has click, impression and show-failure callbacks.
 */
public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {
  }

  public void onAdDismissedFullScreenContent() {
  }
}
