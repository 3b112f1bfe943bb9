/*
 * Submits the current guess from the keyboard. When the input method reports its Done action on a
 * digit cell, Juego.checkGuess runs and the event counts as handled. Every branch of the switch
 * does the same thing, so selector has no effect on the result.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.picasyfijas.Juego;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final int selector;
  public final Juego game;

  public EditorActionListener(Juego game, int selector) {
    this.selector = selector;
    this.game = game;
  }

  @Override
  public boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
    switch (selector) {
      case 4:
        if (n == EditorInfo.IME_ACTION_DONE) {
          this.game.checkGuess();
          return true;
        } else {
          // Returning false leaves actions other than Done, such as Next, to the system's default
          // handling.
          return false;
        }

      case 3:
        if (n == EditorInfo.IME_ACTION_DONE) {
          this.game.checkGuess();
          return true;
        } else {
          return false;
        }

      case 2:
        if (n == EditorInfo.IME_ACTION_DONE) {
          this.game.checkGuess();
          return true;
        } else {
          return false;
        }

      case 1:
        if (n == EditorInfo.IME_ACTION_DONE) {
          this.game.checkGuess();
          return true;
        } else {
          return false;
        }

      case 0:
        if (n == EditorInfo.IME_ACTION_DONE) {
          this.game.checkGuess();
          return true;
        } else {
          return false;
        }

      default:
        if (n == EditorInfo.IME_ACTION_DONE) {
          this.game.checkGuess();
          return true;
        } else {
          return false;
        }
    }
  }
}
