/*
 * Dispatches clicks on the Juego screen by selector: 3 closes the activity, 2 offers a rewarded
 * ad, 1 asks before restarting, 0 restarts at once, and any other value checks the guess.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;

import com.example.picasyfijas.Juego;
import com.example.picasyfijas.R;
import com.google.android.gms.ads.rewarded.RewardedAd;

import rewards.RewardListener;

public final class GameClickListener implements View.OnClickListener {
  public final int selector;
  public final Juego game;

  public GameClickListener(Juego game, int selector) {
    this.selector = selector;
    this.game = game;
  }

  @Override
  public void onClick(View view) {
    switch (selector) {
      case 3:
        game.finish();
        return;

      case 2:
        // pendingTime records the moment the timer was paused, just before the ad runs.
        game.pendingTime = SystemClock.elapsedRealtime();
        game.timer.stop();

        RewardedAd ad = game.rewardedAd;
        if (ad != null) {
          ad.show(game, new RewardListener(game, 1));
          // The shown ad is dropped and a fresh load starts, so each loaded rewarded ad is shown
          // at most once.
          game.rewardedAd = null;
          game.loadRewardedAd();
        } else {
          // No ad to show, so nothing else restarts the timer.
          game.timer.start();
          game.loadRewardedAd();
        }

        return;

      case 1:
        View dialogView = game.getLayoutInflater().inflate(R.layout.alert_dialog_ask, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setTitle(game.getString(R.string.askNewGame));
        builder.setCancelable(true);
        // Only the positive button restarts, through ExitDialogListener with selector 0. Cancel,
        // back and touching outside just close the dialog.
        builder.setPositiveButton(game.getString(R.string.ok), new ExitDialogListener(game, 0));
        builder.setNegativeButton(game.getString(R.string.androidCancel), new NoOpDialogListener());
        builder.setView(dialogView);
        builder.show();
        return;

      case 0:
        game.startNewGame();
        return;

      default:
        game.checkGuess();
        return;
    }
  }
}
