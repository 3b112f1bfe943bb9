/*
 * Clears one digit cell of the Juego screen whenever that cell gains focus, so a focused cell
 * starts empty for the next digit. The selector picks the cell: 0 to 3 map to the first to fourth
 * digits, and any other value maps to the fifth.
 */
package app.ui;

import android.view.View;

import com.example.picasyfijas.Juego;

public final class CellFocusListener implements View.OnFocusChangeListener {
  public final int selector;
  public final Juego game;

  public CellFocusListener(Juego game, int selector) {
    this.selector = selector;
    this.game = game;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    switch (this.selector) {
      case 0:
        if (hasFocus) {
          this.game.firstDigit.setText("");
        }

        return;

      case 1:
        if (hasFocus) {
          this.game.secondDigit.setText("");
        }

        return;

      case 2:
        if (hasFocus) {
          this.game.thirdDigit.setText("");
        }

        return;

      case 3:
        if (hasFocus) {
          this.game.fourthDigit.setText("");
        }

        return;

      default:
        if (hasFocus) {
          this.game.fifthDigit.setText("");
        }

    }
  }
}
