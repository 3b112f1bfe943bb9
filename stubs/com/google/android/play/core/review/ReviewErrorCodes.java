// Stand-in for the store's in-app review library (the store's review service is not rebuilt): review error
// codes, with their messages and their names.
package com.google.android.play.core.review;

import java.util.HashMap;

public final class ReviewErrorCodes {
  public static final HashMap<Integer, String> messages = new HashMap<>();
  public static final HashMap<Integer, String> names = new HashMap<>();

  static {
    messages.put(-1, "The Play Store app is either not installed or not the official version.");
    names.put(-1, "PLAY_STORE_NOT_FOUND");
  }
}
