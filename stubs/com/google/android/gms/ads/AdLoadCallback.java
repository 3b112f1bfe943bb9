// Stand-in for Google Mobile Ads (an ad service, not rebuilt): told of a finished ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }
}
