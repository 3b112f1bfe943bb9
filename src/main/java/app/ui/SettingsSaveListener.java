/*
 * Saves the menu's settings dialog when its OK button is clicked. It reads the digit spinner on
 * Inicio and two on/off spinners, stores the values in the activity's fields, writes them through
 * its preferences editor and closes the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.example.picasyfijas.Inicio;
import com.example.picasyfijas.R;

public final class SettingsSaveListener implements View.OnClickListener {
  public final Inicio menuActivity;
  public final Spinner firstToggle;
  public final Spinner secondToggle;
  public final AlertDialog dialog;

  public SettingsSaveListener(Inicio menuActivity, Spinner firstToggle, Spinner secondToggle, AlertDialog dialog) {
    this.menuActivity = menuActivity;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Spinner position 0 maps to 2 digits, so position 3 gives 5.
    int level = this.menuActivity.spinner.getSelectedItemPosition() + 2;
    // firstToggle holds the sound choice and secondToggle the music choice, with position 0
    // meaning enabled.
    boolean soundOn = this.firstToggle.getSelectedItemPosition() == 0;
    boolean musicOn = this.secondToggle.getSelectedItemPosition() == 0;
    this.menuActivity.digitCount = level;
    this.menuActivity.soundEnabled = soundOn;
    this.menuActivity.musicEnabled = musicOn;
    this.menuActivity.prefsEditor.putInt(
            this.menuActivity.getString(R.string.key_level),
            this.menuActivity.digitCount);
    this.menuActivity.prefsEditor.putBoolean(
            this.menuActivity.getString(R.string.key_sound),
            this.menuActivity.soundEnabled);
    this.menuActivity.prefsEditor.putBoolean(
            this.menuActivity.getString(R.string.key_music),
            this.menuActivity.musicEnabled);
    // apply() writes in the background, so the dialog closes without waiting for storage.
    this.menuActivity.prefsEditor.apply();
    this.dialog.dismiss();
  }
}
