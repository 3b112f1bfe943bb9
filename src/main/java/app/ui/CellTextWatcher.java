/*
 * Advances focus through the digit cells of the Juego screen as the player types. Each instance
 * watches one cell chosen by selector, and after a change focus moves on only if that cell has
 * content and the next one is empty. Selectors 0 to 2 cover the first three cells, and any other
 * value moves from the fourth to the fifth.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import util.InputChecks;
import com.example.picasyfijas.Juego;

public final class CellTextWatcher implements TextWatcher {
  public final int selector;
  public final Juego game;

  public CellTextWatcher(Juego game, int selector) {
    this.selector = selector;
    this.game = game;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Move on to the next empty cell once this one is filled.
    switch (selector) {
      case 0:
        // Requiring the next cell to be empty keeps focus in place when the player edits a cell
        // whose neighbour is already filled.
        if (!InputChecks.isEmpty(this.game.firstDigit) && InputChecks.isEmpty(this.game.secondDigit)) {
          this.game.secondDigit.requestFocus();
        }

        return;

      case 1:
        if (!InputChecks.isEmpty(this.game.secondDigit) && InputChecks.isEmpty(this.game.thirdDigit)) {
          this.game.thirdDigit.requestFocus();
        }

        return;

      case 2:
        if (!InputChecks.isEmpty(this.game.thirdDigit) && InputChecks.isEmpty(this.game.fourthDigit)) {
          this.game.fourthDigit.requestFocus();
        }

        return;

      default:
        if (!InputChecks.isEmpty(this.game.fourthDigit) && InputChecks.isEmpty(this.game.fifthDigit)) {
          this.game.fifthDigit.requestFocus();
        }

        return;
    }
  }
}
