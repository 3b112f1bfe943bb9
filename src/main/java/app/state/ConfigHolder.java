package app.state;

import D2.f_2;

/**
 * Holds one publicly assignable config reference, which stays null until something assigns it.
 */
public final class ConfigHolder {
  public f_2 config;
}
