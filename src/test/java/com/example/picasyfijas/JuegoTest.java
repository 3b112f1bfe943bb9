/*
 * Drives the game screen under Robolectric the way a player would. Each test opens it from the
 * menu, types digits, submits, then reads the attempts list, result cells, dialogs and default
 * shared preferences. Many tests set secretCode directly so the expected counts are known in
 * advance. They idle the main looper so queued ad loads and dismissals finish before their fields
 * are checked.
 */
package com.example.picasyfijas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.KeyboardVisibilityListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import model.AttemptRecord;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The game screen, opened from the menu's play buttons. */
@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

  /**
   * Opening through the play button keeps the menu's intent extras, so the game starts in offline
   * mode.
   */
  private static Juego play() {
    return Screens.open(Juego.class, R.id.btnJugar).get();
  }

  /**
   * Fills only the first digits.length() cells, in order, so each setText also moves focus to the
   * next cell. A shorter string leaves the later cells empty.
   */
  private static void type(Juego game, String digits) {
    EditText[] cells = {game.firstDigit, game.secondDigit, game.thirdDigit, game.fourthDigit, game.fifthDigit};
    for (int i = 0; i < digits.length(); i++) {
      cells[i].setText(digits.substring(i, i + 1));
    }
  }

  /**
   * Records and the played-games count are read from the default shared preferences, the same
   * store the game writes.
   */
  private static SharedPreferences prefs(Juego game) {
    return PreferenceManager.getDefaultSharedPreferences(game);
  }

  @Test
  public void playDrawsSecretOfDistinctDigitsAndShowsItsCells() {
    Juego game = play();
    assertFalse(game.onlineMode);
    assertEquals(4, game.secretCode.length());
    assertEquals(4, game.secretCode.chars().distinct().count());
    assertEquals(View.VISIBLE, game.fourthDigit.getVisibility());
    assertEquals(View.GONE, game.fifthDigit.getVisibility());
    assertEquals(View.GONE, game.resultView5.getVisibility());
    assertEquals(View.VISIBLE, game.adContainer.getVisibility());
  }

  @Test
  public void cellsBeyondDigitCountAreHidden() {
    Juego game = play();
    TextView[] results = {game.resultView1, game.resultView2, game.resultView3, game.resultView4, game.resultView5};
    for (int count = 2; count <= 5; count++) {
      game.digitCount = count;
      game.startNewGame();
      assertEquals(count, game.secretCode.length());
      for (int i = 0; i < 5; i++) {
        assertEquals(i < count ? View.VISIBLE : View.GONE, results[i].getVisibility());
      }
    }
  }

  @Test
  public void filledCellMovesFocusOnAndFocusedCellIsCleared() {
    Juego game = play();
    game.firstDigit.setText("7");
    assertTrue(game.secondDigit.hasFocus());
    game.thirdDigit.setText("3");
    game.thirdDigit.requestFocus();
    assertEquals("", game.thirdDigit.getText().toString());
  }

  @Test
  public void incompleteGuessShowsMessageAndLogsNothing() {
    Juego game = play();
    type(game, "123");
    game.submitButton.performClick();
    assertEquals(game.getString(R.string.message_incomplete), ShadowToast.getTextOfLatestToast());
    assertTrue(game.attempts.isEmpty());
  }

  @Test
  public void wrongGuessIsLoggedWithPicasAndFijas() {
    Juego game = play();
    game.secretCode = "1234";
    // With revealDigits on, a digit once guessed in place stays shown in its result cell, while
    // unrevealed cells show an asterisk.
    game.revealDigits = true;
    type(game, "2135");
    game.submitButton.performClick();
    type(game, "4321");
    game.fourthDigit.onEditorAction(EditorInfo.IME_ACTION_DONE);

    assertEquals(2, game.attempts.size());
    AttemptRecord first = (AttemptRecord) game.attempts.get(0);
    assertEquals("2135", first.guess);
    assertEquals("2", first.misplaced);
    assertEquals("1", first.exact);
    AttemptRecord second = (AttemptRecord) game.attempts.get(1);
    assertEquals("4", second.misplaced);
    assertEquals("0", second.exact);
    // A wrong guess empties the cells for the next try.
    assertEquals("", game.firstDigit.getText().toString());
    assertEquals("3", game.resultView3.getText().toString());
    assertEquals("*", game.resultView1.getText().toString());
    assertEquals(2, game.historyList.getAdapter().getCount());
    // A repeated digit counts once, and not at all where it is already exact.
    type(game, "1111");
    game.submitButton.performClick();
    AttemptRecord third = (AttemptRecord) game.attempts.get(2);
    assertEquals("0", third.misplaced);
    assertEquals("1", third.exact);
  }

  @Test
  public void winShowsScoresSavesRecordsAndCountsTheGame() {
    Juego game = play();
    // Idling lets the interstitial requested at start finish loading before the win.
    shadowOf(Looper.getMainLooper()).idle();
    InterstitialAd interstitial = game.interstitialAd;
    assertNotNull(interstitial);
    game.secretCode = "1234";
    type(game, "5678");
    game.submitButton.performClick();
    type(game, "1234");
    // Winning on the second guess, with the clock never advanced, gives 2 attempts and 0 seconds.
    game.submitButton.performClick();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(game.getString(R.string.win_title), shadowOf(dialog).getTitle().toString());
    // valIntentos holds this game's attempts, and bScore4 and aScore4 hold the four-digit best
    // time and attempts. bScore2 shows a dash because no two-digit record exists.
    assertEquals("2 intentos", ((TextView) dialog.findViewById(R.id.valIntentos)).getText().toString());
    assertEquals("0 min 0 seg", ((TextView) dialog.findViewById(R.id.bScore4)).getText().toString());
    assertEquals("2 intentos", ((TextView) dialog.findViewById(R.id.aScore4)).getText().toString());
    assertEquals("-", ((TextView) dialog.findViewById(R.id.bScore2)).getText().toString());
    // Both four-digit records are saved, and the played-games count goes from 0 to 1.
    assertEquals(0L, prefs(game).getLong(game.getString(R.string.best_time_4), -1));
    assertEquals(2, prefs(game).getInt(game.getString(R.string.best_attempts_4), -1));
    assertEquals(1, prefs(game).getInt(game.getString(R.string.partidas_jugadas), 0));
    // The first game of ten shows the interstitial, which is then dropped and loaded again.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotSame(interstitial, game.interstitialAd);

    // The dialog's negative button starts a new game, so the history and cells are empty once the
    // looper runs.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(game.attempts.isEmpty());
    assertEquals("", game.firstDigit.getText().toString());
  }

  @Test
  public void recordsKeepTheOldOnTiesAndWithNoRecords() {
    Juego game = play();
    prefs(game).edit().putInt(game.getString(R.string.partidas_jugadas), 3).commit();
    game.bestTime4 = 0;
    game.bestAttempts4 = 5;
    game.secretCode = "1234";
    type(game, "1234");
    game.submitButton.performClick();
    assertFalse(prefs(game).contains(game.getString(R.string.best_time_4)));
    assertEquals(1, prefs(game).getInt(game.getString(R.string.best_attempts_4), -1));

    // The second win has noRecords set, so its result is not written and the stored 1 stays. The
    // count still reaches 5, because a win is counted even without records.
    game.startNewGame();
    game.noRecords = true;
    game.digitCount = 4;
    game.bestAttempts4 = 9;
    game.secretCode = "5678";
    type(game, "5678");
    game.submitButton.performClick();
    assertEquals(1, prefs(game).getInt(game.getString(R.string.best_attempts_4), -1));
    assertEquals(5, prefs(game).getInt(game.getString(R.string.partidas_jugadas), 0));
  }

  @Test
  public void newGameButtonAndAskDialogStartAgain() {
    Juego game = play();
    game.secretCode = "1234";
    type(game, "5678");
    game.submitButton.performClick();
    game.findViewById(R.id.btnAyuda).performClick();
    assertTrue(game.attempts.isEmpty());

    type(game, "5678");
    game.submitButton.performClick();
    game.findViewById(R.id.btnCompartir).performClick();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(game.getString(R.string.askNewGame), shadowOf(ask).getTitle().toString());
    assertEquals(1, game.attempts.size());
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(game.attempts.isEmpty());
  }

  @Test
  public void rewardedHelpRevealsCodeAndKeepsRecords() {
    Juego game = play();
    // Idling finishes loading the rewarded ad, so the help button has one to show.
    shadowOf(Looper.getMainLooper()).idle();
    RewardedAd ad = game.rewardedAd;
    assertNotNull(ad);
    // Showing the ad, earning its reward and dismissing it all complete within this click, so the
    // code is revealed and records are off straight afterwards.
    game.findViewById(R.id.btnReglas).performClick();
    assertTrue(game.noRecords);
    for (int i = 0; i < 4; i++) {
      TextView cell = new TextView[] {game.resultView1, game.resultView2, game.resultView3, game.resultView4}[i];
      assertEquals(game.secretCode.substring(i, i + 1), cell.getText().toString());
    }
    // The used ad is dropped at once, and a different one arrives after the looper runs.
    assertNull(game.rewardedAd);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotSame(ad, game.rewardedAd);

    // With no ad loaded yet the clock goes on.
    game.timer.dispatchWindowVisibilityChanged(View.VISIBLE);
    game.rewardedAd = null;
    game.findViewById(R.id.btnReglas).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    assertEquals("00:02", game.timer.getText().toString());
  }

  @Test
  public void onlineModeHidesAdsAndShowCodeFinishes() {
    Juego game = Screens.open(Juego.class, R.id.btnJugarOnline).get();
    assertTrue(game.onlineMode);
    assertEquals(View.GONE, game.adContainer.getVisibility());
    game.secretCode = "1234";
    type(game, "1234");
    game.submitButton.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Ganador", ((TextView) dialog.findViewById(R.id.trTitle)).getText().toString());
    View showCode = game.findViewById(R.id.btnShowCode);
    assertEquals(View.VISIBLE, showCode.getVisibility());
    showCode.performClick();
    assertTrue(game.isFinishing());
  }

  @Test
  public void keyboardHidesAdRowAndSwapsWeights() {
    Juego game = play();
    LinearLayout space = game.findViewById(R.id.spaceContainer);
    int[] visibleBottom = {1000};
    // This root reports a visible frame whose bottom is read from visibleBottom, so each layout
    // pass sees a chosen height.
    View root = new View(game) {
      @Override
      public void getWindowVisibleDisplayFrame(Rect frame) {
        frame.set(0, 0, 500, visibleBottom[0]);
      }
    };
    root.layout(0, 0, 500, 1000);
    LinearLayout.LayoutParams hidden = new LinearLayout.LayoutParams(-1, 0, 4);
    LinearLayout.LayoutParams shown = new LinearLayout.LayoutParams(-1, 0, 7);
    KeyboardVisibilityListener listener = new KeyboardVisibilityListener(game, root, game.adContainer, space, hidden, shown);
    // Cutting the visible bottom from 1000 to 600 hides 400 of 1000 pixels, which the listener
    // treats as the keyboard showing. The ad row goes and the spacer takes the weight-4 params.
    visibleBottom[0] = 600;
    listener.onGlobalLayout();
    assertEquals(View.GONE, game.adContainer.getVisibility());
    assertEquals(4f, ((LinearLayout.LayoutParams) space.getLayoutParams()).weight, 0f);
    // Restoring the full height brings the ad row back with weight 7.
    visibleBottom[0] = 1000;
    listener.onGlobalLayout();
    assertEquals(View.VISIBLE, game.adContainer.getVisibility());
    assertEquals(7f, ((LinearLayout.LayoutParams) space.getLayoutParams()).weight, 0f);
  }
}
