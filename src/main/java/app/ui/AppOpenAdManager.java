/*
 * Loads and shows a single app open ad, tied to the destruction of the splash activity. The
 * constructor registers this object for activity lifecycle callbacks and as a process lifecycle
 * observer, then starts the first load. Each load hands this manager to an AppOpenLoadCallback. Of
 * all the lifecycle callbacks, only onActivityDestroyed acts. When an activity whose simple class
 * name is SplashScreens is destroyed, a held ad is shown once, with adShowing raised and an
 * AdScreenCallback attached. Otherwise another load is requested.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AdScreenCallback;

import com.example.picasyfijas.App;
import com.example.picasyfijas.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  public AppOpenAd appOpenAd = null;
  public Activity currentActivity;
  public final App application;
  public boolean adShowing = false;

  public AppOpenAdManager(App application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    loadAd();
  }

  public void loadAd() {
    // A held ad blocks new requests, and loading resumes only once appOpenAd is null again.
    if (appOpenAd != null) {
      return;
    }

    AdRequest request = new AdRequest.Builder().build();
    AppOpenAd.load(
        application,
        application.getResources().getString(R.string.ad_app_open),
        request,
        new AppOpenLoadCallback(this));
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    currentActivity = activity;
    // The app open ad is shown once the splash screen goes away.
    if (activity.getClass().getSimpleName().equals("SplashScreens")) {
      // adShowing is set before show(), so a later SplashScreens destruction while it is still
      // true goes to loadAd instead of showing a second time.
      if (!adShowing && appOpenAd != null) {
        adShowing = true;
        appOpenAd.setFullScreenContentCallback(
            new AdScreenCallback(this, 2));
        appOpenAd.show(currentActivity);
      } else {
        loadAd();
      }
    }
  }
}
