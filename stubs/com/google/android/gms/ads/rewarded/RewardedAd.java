// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a blank rewarded ad; showing it grants
// its reward first.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends BlankAd {
  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    deliver(callback, new RewardedAd());
  }

  /**
   * The reward comes before showing, and with no content-callback setter here nothing hears the
   * show or the dismissal; the SDK rewards only when the reward is earned.
   */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    listener.onUserEarnedReward(new RewardItem() {});
    present();
  }
}
