/*
 * Button handler with an empty body, for buttons whose only effect is closing their dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The dialog just closes.
  }
}
