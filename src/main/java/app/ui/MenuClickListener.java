/*
 * Routes clicks on the Inicio menu by selector. 0 and 1 start Juego with the online extra false or
 * true, 2 opens Reglas, 3 Insignias and 5 OtrasApps. 4 opens a settings dialog, and any other
 * value opens a fixed Play Store page. The settings dialog fills three spinners from the
 * activity's digitCount, soundEnabled and musicEnabled fields. It then hands the toggles and the
 * dialog to SettingsSaveListener, which writes the choices back when OK is pressed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.example.picasyfijas.Inicio;
import com.example.picasyfijas.Insignias;
import com.example.picasyfijas.Juego;
import com.example.picasyfijas.OtrasApps;
import com.example.picasyfijas.R;
import com.example.picasyfijas.Reglas;

public final class MenuClickListener implements View.OnClickListener {
  public final int selector;
  public final Inicio menuActivity;

  public MenuClickListener(Inicio menuActivity, int selector) {
    this.selector = selector;
    this.menuActivity = menuActivity;
  }

  @Override
  public void onClick(View view) {
    switch (selector) {
      default:
        Uri uri = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.gamestudio.supertriki");
        // ACTION_VIEW with a web URI lets the system choose the handler, such as the store app or
        // a browser.
        menuActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                uri));
        return;

      case 5:
        menuActivity.startActivity(
                new Intent(menuActivity, OtrasApps.class));
        return;

      case 4:
        View dialogView = menuActivity.getLayoutInflater()
            .inflate(R.layout.alert_menu_settings, null);
        Button okButton = dialogView.findViewById(R.id.ok_button);
        // Labels follow the digit counts 2 to 5 in order, which SettingsSaveListener relies on
        // when it adds 2 to the selected position.
        String[] _digits = {"2 Digitos", "3 Digitos", "4 Digitos", "5 Digitos"};
        menuActivity.spinner = dialogView.findViewById(R.id.numAttempts);
        menuActivity.spinner.setAdapter(
                new ArrayAdapter(menuActivity.getApplicationContext(),
                        R.layout.white_spinner, R.id.object, _digits));
        // digitCount is 2..5 and the spinner lists the same counts from
        // position 0, so 4 digits selects position 2.
        menuActivity.spinner.setSelection(menuActivity.digitCount - 2);
        // For both toggles, position 0 means on and position 1 means off, and the save listener
        // reads position 0 as enabled.
        String[] onOfValues = {"Activado", "Desactivado"};
        Spinner sound = dialogView.findViewById(R.id.spinnerSound);
        Spinner music = dialogView.findViewById(R.id.spinnerMusic);
        sound.setAdapter(
                new ArrayAdapter(menuActivity.getApplicationContext(),
                        R.layout.white_spinner, R.id.object, onOfValues));
        sound.setSelection(menuActivity.soundEnabled ? 0 : 1);
        music.setAdapter(
                new ArrayAdapter(menuActivity.getApplicationContext(),
                        R.layout.white_spinner, R.id.object, onOfValues));
        music.setSelection(menuActivity.musicEnabled ? 0 : 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(menuActivity);
        builder.setTitle(menuActivity.getString(R.string.title_settings));
        // Because the dialog is not cancelable, it closes only through the OK button's listener,
        // which dismisses it after saving.
        builder.setCancelable(false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();

        if (dialog.getWindow() != null) {
          // WRAP_CONTENT for both width and height, set only when the dialog has a window.
          dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // The dialog itself is passed along so the listener can dismiss it once the values are
        // stored.
        okButton.setOnClickListener(
                new SettingsSaveListener(menuActivity, sound, music, dialog));
        return;

      case 3:
        menuActivity.startActivity(
                new Intent(menuActivity, Insignias.class));
        return;

      case 2:
        menuActivity.startActivity(new Intent(menuActivity, Reglas.class));
        return;

      case 1:
        Intent onLineGame = new Intent(menuActivity, Juego.class);
        // The two game entries differ only in this boolean extra.
        onLineGame.putExtra("online", true);
        menuActivity.startActivity(onLineGame);
        return;

      case 0:
        Intent offLineGame = new Intent(menuActivity, Juego.class);
        offLineGame.putExtra("online", false);
        menuActivity.startActivity(offLineGame);
        return;
    }
  }
}
