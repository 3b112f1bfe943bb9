// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a blank app open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd extends BlankAd {
  public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
    // Always succeeds, ignoring unit id and request; the SDK can call onAdFailedToLoad.
    deliver(callback, new AppOpenAd());
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    contentCallback = callback;
  }

  public void show(Activity activity) {
    present();
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
  }
}
