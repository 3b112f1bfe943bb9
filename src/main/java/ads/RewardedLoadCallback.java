/*
 * Keeps the game's rewardedAd field in step with the latest load result.
 */
package ads;

import com.example.picasyfijas.Juego;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the loaded rewarded ad in the game, or null when none could be loaded.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
  public final int selector;
  public final Juego game;

  public RewardedLoadCallback(Juego game, int selector) {
    this.selector = selector;
    this.game = game;
  }

  @Override
  public void onAdLoaded(RewardedAd ad) {
    game.rewardedAd = ad;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    // Clearing the field on failure makes the game see null, rather than an ad it has already
    // used.
    game.rewardedAd = null;
  }
}
