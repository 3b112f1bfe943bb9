/*
 * Runs once the user earns the rewarded ad's reward. It resumes the game's paused chronometer and
 * reveals the secret code cell by cell. It needs pendingTime set to the elapsedRealtime at which
 * the clock was paused.
 */
package rewards;

import android.os.SystemClock;

import com.example.picasyfijas.Juego;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward for watching the ad: the code is revealed, the paused time is not counted and the
 * win keeps the old records.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
  public final int selector;
  public final Juego game;

  public RewardListener(Juego game, int selector) {
    this.selector = selector;
    this.game = game;
  }

  @Override
  public void onUserEarnedReward(RewardItem reward) {
    // Moving the base forward by the paused span keeps the shown time. For example, base 1000,
    // paused at 5000 and rewarded at 8000 gives base 4000, so 8000 - 4000 shows the same 4000 ms
    // as at the pause.
    game.timer.setBase(game.timer.getBase() + SystemClock.elapsedRealtime() - game.pendingTime);
    game.timer.start();
    game.noRecords = true;
    // Only digitCount cells are written, matching the secret's length, so hidden cells stay
    // untouched.
    for (int i = 0; i < game.digitCount; i++) {
      game.setResultText(i, "" + game.secretCode.charAt(i));
    }
  }
}
