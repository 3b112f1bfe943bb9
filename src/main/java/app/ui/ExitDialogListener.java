package app.ui;

import android.content.DialogInterface;

import com.example.picasyfijas.Juego;
import com.example.picasyfijas.SplashScreens;

/**
 * input must be a Juego for selector 0 and a SplashScreens for any other value, or the cast throws
 * ClassCastException.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

  public final int selector;
  public final base.CompatActivity input;


  public ExitDialogListener(base.CompatActivity input, int selector) {
    this.selector = selector;
    this.input = input;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    switch (selector) {
      case 0:
        Juego g = (Juego) input;
        g.startNewGame();
        return;

      default:
        SplashScreens s = (SplashScreens) input;
        s.finish();
    }
  }
}
