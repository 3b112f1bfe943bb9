/*
 * Runs when a full-screen ad closes. It casts the owner by selector, clears that owner's ad field
 * and asks the owner to load the next one. The owner must match the selector, since each case
 * casts without checking.
 */
package callbacks;

import app.ui.AppOpenAdManager;

import com.example.picasyfijas.Juego;
import com.example.picasyfijas.OtrasApps;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Selector: 1 a Juego's interstitial, 2 the app open ad of an AppOpenAdManager; any other value an
 * OtrasApps' interstitial. Once the ad is dismissed it is dropped and the next one loads.
 */
public final class AdScreenCallback extends FullScreenContentCallback {
  public final int selector;
  public final Object owner;

  public AdScreenCallback(Object owner, int selector) {
    this.selector = selector;
    this.owner = owner;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    switch (selector) {
      case 2:
        AppOpenAdManager manager = (AppOpenAdManager) owner;
        // The flag goes false first, so the manager no longer counts an ad as on screen while the
        // next one loads.
        manager.adShowing = false;
        manager.appOpenAd = null;
        // A dismissed full-screen ad cannot be shown again, so the field is emptied before loadAd
        // fills it with a new one.
        manager.loadAd();
        return;

      case 1:
        Juego game = (Juego) owner;
        game.interstitialAd = null;
        game.loadInterstitial();
        return;

      default:
        // The donation dialog waited for the ad to close.
        OtrasApps apps = (OtrasApps) owner;
        apps.interstitialAd = null;
        apps.loadInterstitial();
        // The next interstitial is already requested when the dialog opens, so it can be ready for
        // a later donate press.
        apps.showOptionsDialog();
    }
  }
}
