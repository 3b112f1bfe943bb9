// Stand-in for Google Mobile Ads (an ad service, not rebuilt): why an ad failed to load.
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the SDK's.
 */
public class LoadAdError {
}
