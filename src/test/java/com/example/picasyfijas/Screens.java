/*
 * Test helper that builds Inicio and follows one of its buttons, so every screen under test
 * receives the real intent and extras that the menu sends.
 */
package com.example.picasyfijas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens screens as a user does: from the menu's buttons. */
final class Screens {
  static Inicio menu() {
    return Robolectric.buildActivity(Inicio.class).setup().get();
  }

  /**
   * The assert fails early if the button targets another screen. setup then runs the new activity
   * up to resumed with that intent.
   */
  static <T extends Activity> ActivityController<T> open(Class<T> type, int buttonId) {
    Inicio menu = menu();
    menu.findViewById(buttonId).performClick();
    Intent intent = shadowOf(menu).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup();
  }
}
