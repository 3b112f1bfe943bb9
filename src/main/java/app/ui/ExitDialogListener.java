package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.example.picasyfijas.Juego;
import com.example.picasyfijas.SplashScreens;

/**
 * activity must be a Juego for selector 0 and a SplashScreens for any other value, or the cast
 * throws ClassCastException.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

  public final int selector;
  public final AppCompatActivity activity;


  public ExitDialogListener(AppCompatActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    switch (selector) {
      case 0:
        Juego g = (Juego) activity;
        g.startNewGame();
        return;

      default:
        SplashScreens s = (SplashScreens) activity;
        s.finish();
    }
  }
}
