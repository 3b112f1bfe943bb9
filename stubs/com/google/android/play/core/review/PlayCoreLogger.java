// Stand-in for the store's in-app review library (the store's review service is not rebuilt): its logger,
// whose lines start with its tag.
package com.google.android.play.core.review;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
  public final String tag;

  public PlayCoreLogger(String tag) {
    this.tag = tag;
  }

  public void info(String format, Object... args) {
    Log.i("PlayCore", format(tag, format, args));
  }

  public static String format(String tag, String format, Object... args) {
    return tag + " : " + String.format(Locale.US, format, args);
  }
}
