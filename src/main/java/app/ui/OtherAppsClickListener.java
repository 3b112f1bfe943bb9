package app.ui;

import A3.J_2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.picasyfijas.OtrasApps;
import com.example.picasyfijas.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Locale;

/**
 * Selector: 0..4 start purchases of string-resource product ids, 5 interstitial, 6 in-app review,
 * 7..11 and any other value open store pages.
 */
public final class OtherAppsClickListener implements View.OnClickListener {
  public final int selector;
  public final OtrasApps apps;

  public OtherAppsClickListener(OtrasApps apps, int selector) {
    this.selector = selector;
    this.apps = apps;
  }

  @Override
  public void onClick(View view) {
    b2.d_2 rTask;
    switch (this.selector) {
      default:
        this.apps.openUrl("https://play.google.com/store/apps/details?id=com.gamestudio.supertriki");
        return;

      case 11:
        this.apps.openUrl("https://play.google.com/store/apps/details?id=com.gamestudio.agilidadmental");
        return;

      case 10:
        this.apps.openUrl("https://play.google.com/store/apps/details?id=com.gamestudio.quiensoy");
        return;

      case 9:
        this.apps.openUrl("https://play.google.com/store/apps/details?id=com.gamestudio.dados");
        return;

      case 8:
        this.apps.openUrl("https://play.google.com/store/apps/details?id=com.gamestudio.picasyfijas");
        return;

      case 7:
        this.apps.openUrl("https://play.google.com/store/apps/developer?id=gamestudio");
        return;

      case 6:
        Context contexto = this.apps.getApplicationContext();
        // Falls back to the activity when the application context is null.
        Context context = contexto == null ? this.apps : contexto;
        Object[] logArgs = new Object[1];
        J_2 reviewManager = new J_2(new C2.g_2(context));
        C2.g_2 reviewService = (C2.g_2) reviewManager.b;
        logArgs[0] = reviewService.b;
        D2.f_2 logger = C2.g_2.c;
        logger.a("requestInAppReview (%s)", logArgs);
        D2.l_2 connection = reviewService.a;
        // With no connection, no request is posted; a task is built locally around a status with
        // code -1.
        if (connection == null) {
          Object[] noArgs = new Object[0];
          // 6 is Log.ERROR, so the message is built only when error logging is enabled.
          if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore",
                    D2.f_2.e(logger.a, "Play Store app is either not installed or not the official version",
                    noArgs));
          }
          Locale locale = Locale.getDefault();
          Integer errorCode = -1;
          HashMap errorNames = E2.a_2.a;
          Integer errorKey = -1;
          // If errorNames has key -1, its entry and a reference anchor follow the colon; otherwise
          // the message ends at "Review Error(-1): ".
          String message = String.format(locale, "Review Error(%d): %s", errorCode,
                  !errorNames.containsKey(errorKey) ? ""
                  : (String) errorNames.get(errorKey)
                  + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                  + (String) E2.a_2.b.get(errorKey) + ")");
          Status status = new Status(-1, message, null, null);
          C2.a_2 rOut = new C2.a_2(status);
          rTask = new b2.d_2();
          rTask.m(rOut);
        } else {
          TaskCompletionSource source = new TaskCompletionSource<>();
          C2.e_2 requestCallback = new C2.e_2(reviewService, source, source);
          D2.i request = new D2.i(connection, source, source, requestCallback);
          connection.a().post(request);
          rTask = source.a;
        }

        // Both branches assign rTask, so the listener is attached on either path.
        rTask.l(new TaskCompleteListener(0, this.apps, reviewManager));
        return;

      case 5:
        InterstitialAd interstitialAd = this.apps.interstitialAd;
        // With no loaded ad a load starts and the donation dialog opens right away instead of
        // waiting for it.
        if (interstitialAd != null) {
          interstitialAd.show(this.apps);
        } else {
          this.apps.loadInterstitial();
          this.apps.showOptionsDialog();
        }
        return;

      case 4:
        // Product ids come from string resources, so each case differs only in its key.
        this.apps.startPurchase(this.apps.getString(R.string.removeAds));
        return;

      case 3:
        this.apps.startPurchase(this.apps.getString(R.string.agilidadmental));
        return;

      case 2:
        this.apps.startPurchase(this.apps.getString(R.string.koolblue));
        return;

      case 1:
        this.apps.startPurchase(this.apps.getString(R.string.supertriki));
        return;

      case 0:
        this.apps.startPurchase(this.apps.getString(R.string.quiensoy));
        return;
    }
  }
}
