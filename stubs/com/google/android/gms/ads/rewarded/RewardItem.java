// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the reward granted.
package com.google.android.gms.ads.rewarded;

/**
 * No amount or type, unlike the SDK's.
 */
public interface RewardItem {
}
