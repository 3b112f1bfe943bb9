// Stand-in for Google Mobile Ads (an ad service, not rebuilt): loads a blank interstitial.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd extends BlankAd {
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    // Always succeeds with a new blank ad, whereas the SDK can call onAdFailedToLoad.
    deliver(callback, new InterstitialAd() {});
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    contentCallback = callback;
  }

  public void show(Activity activity) {
    present();
  }
}
