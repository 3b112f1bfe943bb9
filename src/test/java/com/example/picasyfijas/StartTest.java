/*
 * Follows the real start path: it resolves the manifest's launch intent, then runs that activity
 * and the menu it opens. It then checks the app open ad that AppOpenAdManager holds, first through
 * one show and dismissal, then through a reload when no ad is held.
 */
package com.example.picasyfijas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.AppOpenAdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the manifest's launcher, the menu behind it and the app open ad. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherOpensMenuAndShowsAppOpenAdWhenSplashGoes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    // The launcher class comes from the package manager rather than a constant, so the test
    // follows whichever activity the manifest marks as launcher.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
    // The splash finishes during setup, having already started the next screen.
    assertTrue(splash.get().isFinishing());

    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    Inicio menu = Robolectric.buildActivity(Inicio.class, next).setup().get();
    System.out.println("Started " + launcher.getSimpleName() + ", which opened "
        + menu.getClass().getSimpleName() + " with " + menu.findViewById(R.id.btnJugar).getClass().getSimpleName());
    assertTrue(menu.findViewById(R.id.btnJugar).isShown());

    // The manager is taken as the last observer registered on the process lifecycle.
    List<?> observers = ProcessLifecycleOwner.get().observers;
    AppOpenAdManager manager = (AppOpenAdManager) observers.get(observers.size() - 1);
    AppOpenAd shown = manager.appOpenAd;
    assertNotNull(shown);
    // Destroying the splash is what brings the held ad on screen here.
    splash.destroy();
    // Shown and dismissed: dropped and the next one is loading.
    assertFalse(manager.adShowing);
    assertEquals(null, manager.appOpenAd);
    // After idling, a different ad fills the field.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotSame(shown, manager.appOpenAd);
    assertNotNull(manager.appOpenAd);

    // A splash that goes while no ad is held only loads one.
    manager.appOpenAd = null;
    // With no ad held, the splash's departure shows nothing, so adShowing stays false, and idling
    // then yields a loaded ad.
    Robolectric.buildActivity(SplashScreens.class).setup().destroy();
    assertFalse(manager.adShowing);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(manager.appOpenAd);
  }
}
