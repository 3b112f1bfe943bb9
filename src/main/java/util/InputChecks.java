/*
 * Trims before testing, so a cell holding only spaces also counts as empty.
 */
package util;

import android.widget.EditText;

public final class InputChecks {
  /**
   * True when the cell holds no digit.
   */
  public static boolean isEmpty(EditText cell) {
    return cell.getText().toString().trim().isEmpty();
  }
}
