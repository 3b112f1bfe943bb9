// Stand-in for the store's in-app review library (the store's review service is not rebuilt): review error
// codes, with a their descriptions and b their names.
package E2;

import java.util.HashMap;

public final class a_2 {
  public static final HashMap a = new HashMap();
  public static final HashMap b = new HashMap();

  static {
    a.put(-1, "The Play Store app is either not installed or not the official version.");
    b.put(-1, "PLAY_STORE_NOT_FOUND");
  }
}
