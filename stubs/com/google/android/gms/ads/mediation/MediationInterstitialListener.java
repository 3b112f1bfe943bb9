// Stand-in for Google Mobile Ads' mediation interstitial listener (an ad service, not rebuilt): the
// five events that InterstitialEventRelay forwards.
package com.google.android.gms.ads.mediation;

/**
 * No adapter argument and no failure event, unlike the SDK's listener.
 */
public interface MediationInterstitialListener {
  void onAdLoaded();

  void onAdOpened();

  void onAdClicked();

  void onAdClosed();

  void onAdLeftApplication();
}
