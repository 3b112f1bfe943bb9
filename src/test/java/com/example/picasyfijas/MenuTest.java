/*
 * Checks the menu screen Inicio under Robolectric. It covers each button's started intent, the
 * settings dialog's spinners and their persistence, the rules text, and the badge grid built from
 * the played-games count.
 */
package com.example.picasyfijas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menu's buttons, the settings dialog, the rules and the badges. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

  @Test
  public void eachMenuButtonOpensItsScreen() {
    Inicio menu = Screens.menu();
    // buttons and screens are parallel arrays, so index i of one pairs with index i of the other.
    int[] buttons = {R.id.btnJugar, R.id.btnJugarOnline, R.id.btnReglasMenu, R.id.btnInsignias, R.id.btnOtrasApps};
    Class<?>[] screens = {Juego.class, Juego.class, Reglas.class, Insignias.class, OtrasApps.class};
    for (int i = 0; i < buttons.length; i++) {
      menu.findViewById(buttons[i]).performClick();
      Intent intent = shadowOf(menu).getNextStartedActivity();
      assertEquals(screens[i].getName(), intent.getComponent().getClassName());
      if (i < 2) {
        // The default given is the opposite of the expected value, so the assert passes only when
        // the online extra is really present: false for play, true for online play.
        assertEquals(i == 1, intent.getBooleanExtra("online", i != 1));
      }
    }
    assertEquals(View.GONE, menu.findViewById(R.id.btnJugarOnline).getVisibility());
    menu.findViewById(R.id.bannerSuperTriki).performClick();
    Intent store = shadowOf(menu).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.gamestudio.supertriki", store.getDataString());
  }

  @Test
  public void settingsAreSavedUsedByNewGameAndReadBack() {
    Inicio menu = Screens.menu();
    menu.findViewById(R.id.btnAjustes).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    Spinner level = dialog.findViewById(R.id.numAttempts);
    Spinner sound = dialog.findViewById(R.id.spinnerSound);
    Spinner music = dialog.findViewById(R.id.spinnerMusic);
    assertEquals(2, level.getSelectedItemPosition());
    assertEquals(1, sound.getSelectedItemPosition());
    level.setSelection(0);
    sound.setSelection(0);
    music.setSelection(1);
    dialog.findViewById(R.id.ok_button).performClick();
    assertFalse(dialog.isShowing());

    menu.findViewById(R.id.btnJugar).performClick();
    // The next game is built from the menu's intent. Level position 0 gives it two digits, a
    // two-character secret and no third cell.
    Juego game = Robolectric.buildActivity(Juego.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    assertEquals(2, game.digitCount);
    assertEquals(2, game.secretCode.length());
    assertEquals(View.GONE, game.thirdDigit.getVisibility());

    // A new menu reads the saved settings back: two digits, sound on for position 0 and music off
    // for position 1.
    Inicio again = Screens.menu();
    assertEquals(2, again.digitCount);
    assertTrue(again.soundEnabled);
    assertFalse(again.musicEnabled);
  }

  @Test
  public void rulesShowTheirText() {
    Reglas rules = Screens.open(Reglas.class, R.id.btnReglasMenu).get();
    LinearLayout root = rules.findViewById(R.id.main);
    assertEquals(rules.getString(R.string.reglas), ((TextView) root.getChildAt(1)).getText().toString());
  }

  @Test
  public void badgesShowReachedTiersAndProgressToTheRest() {
    // Eleven games counted before, and one won now.
    Juego game = Screens.open(Juego.class, R.id.btnJugar).get();
    // The count must be written before the submit, since the win increments the stored value.
    PreferenceManager.getDefaultSharedPreferences(game).edit()
        .putInt(game.getString(R.string.partidas_jugadas), 11).commit();
    game.secretCode = "1234";
    game.firstDigit.setText("1");
    game.secondDigit.setText("2");
    game.thirdDigit.setText("3");
    game.fourthDigit.setText("4");
    game.submitButton.performClick();
    Insignias badges = Screens.open(Insignias.class, R.id.btnInsignias).get();
    LinearLayout list = badges.findViewById(R.id.listaInsignias);
    assertEquals("Actual: 12", ((TextView) list.getChildAt(1)).getText().toString());
    // The grid holds 24 cells. Cell 2 names the tier reached with 12 games, cell 3 shows progress
    // toward 20, and the last cell shows progress toward 2000.
    GridLayout grid = (GridLayout) list.getChildAt(3);
    assertEquals(24, grid.getChildCount());
    assertEquals("Bronce III", cellText(grid, 2));
    assertEquals("12/20", cellText(grid, 3));
    assertEquals("12/2000", cellText(grid, 23));
  }

  /**
   * Each grid cell is a LinearLayout whose second child holds the text.
   */
  private static String cellText(GridLayout grid, int index) {
    return ((TextView) ((LinearLayout) grid.getChildAt(index)).getChildAt(1)).getText().toString();
  }
}
