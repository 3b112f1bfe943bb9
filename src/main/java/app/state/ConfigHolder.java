/*
 * Holds one PlayCoreLogger reference in a public mutable field, with no logic.
 */
package app.state;

import com.google.android.play.core.review.PlayCoreLogger;

public final class ConfigHolder {
  public PlayCoreLogger config;
}
