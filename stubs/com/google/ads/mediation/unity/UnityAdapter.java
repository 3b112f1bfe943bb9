// Stand-in for the Unity Ads mediation adapter of Google Mobile Ads (an ad service, not rebuilt).
package com.google.ads.mediation.unity;

/**
 * Empty here, unlike the real adapter, which serves Unity Ads through mediation.
 */
public class UnityAdapter {
}
