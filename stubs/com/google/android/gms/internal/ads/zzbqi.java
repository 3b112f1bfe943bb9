// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the interstitial that a load delivers.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class zzbqi extends InterstitialAd {
}
