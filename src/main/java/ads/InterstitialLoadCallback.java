/*
 * Stores a freshly loaded interstitial on the activity that requested it and attaches an
 * AdScreenCallback with the matching selector. That callback later clears and reloads the same
 * field when the ad is dismissed. The activity must be the type the selector names, or the cast
 * fails.
 */
package ads;

import android.app.Activity;

import callbacks.AdScreenCallback;

import com.example.picasyfijas.Juego;
import com.example.picasyfijas.OtrasApps;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Selector 1 keeps the loaded interstitial in a Juego; any other value in an OtrasApps.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final int selector;
  public final Activity activity;

  public InterstitialLoadCallback(Activity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    if (selector == 1) {
      ((Juego) activity).interstitialAd = ad;
      // Selector 1 here and 0 below pick the AdScreenCallback branch that casts back to the same
      // activity type.
      ad.setFullScreenContentCallback(new AdScreenCallback(activity, 1));
    } else {
      ((OtrasApps) activity).interstitialAd = ad;
      ad.setFullScreenContentCallback(new AdScreenCallback(activity, 0));
    }
  }
}
