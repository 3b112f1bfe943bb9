/*
 * Hands a loaded app open ad to its AppOpenAdManager through the appOpenAd field; AdScreenCallback
 * clears that field again once the ad is dismissed.
 */
package app.ui;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps the loaded app open ad in its manager.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AppOpenAdManager manager;

  public AppOpenLoadCallback(AppOpenAdManager manager) {
    this.manager = manager;
  }

  @Override
  public void onAdLoaded(AppOpenAd ad) {
    manager.appOpenAd = ad;
  }
}
