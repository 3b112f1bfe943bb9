/*
 * Routes clicks on the OtrasApps screen by selector. 0 to 4 start a purchase for a product named
 * by a string resource, and 5 shows an interstitial ad or else opens the options dialog. 6
 * requests an in-app review, and 7 to 11 plus any other value open fixed Play Store pages through
 * openUrl. The review path builds a ReviewManager over a ReviewService for the app context. It
 * either fails a task at once when the service has no store connection, or posts a ReviewRequest
 * to the connection's handler. Either way, the resulting task reports to a TaskCompleteListener
 * built with the same manager.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.picasyfijas.OtrasApps;
import com.example.picasyfijas.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.PlayCoreLogger;
import com.google.android.play.core.review.ReviewErrorCodes;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewRequest;
import com.google.android.play.core.review.ReviewRequestCallback;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.review.StoreConnection;

import java.util.Locale;

public final class OtherAppsClickListener implements View.OnClickListener {
  public final int selector;
  public final OtrasApps apps;

  public OtherAppsClickListener(OtrasApps apps, int selector) {
    this.selector = selector;
    this.apps = apps;
  }

  @Override
  public void onClick(View view) {
    Task task;
    switch (this.selector) {
      default:
        // Any selector outside 0 to 11 lands here.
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
        Context appContext = this.apps.getApplicationContext();
        // The application context outlives the activity, and the activity is used only when no
        // application context is returned.
        Context context = appContext == null ? this.apps : appContext;
        ReviewManager reviewManager = new ReviewManager(new ReviewService(context));
        ReviewService reviewService = reviewManager.service;
        PlayCoreLogger logger = ReviewService.logger;
        logger.info("requestInAppReview (%s)", reviewService.packageName);
        StoreConnection connection = reviewService.connection;
        // A null connection is taken to mean the Play Store is missing or unofficial, as the
        // logged message says, and the review then fails with code -1.
        if (connection == null) {
          // The message is built only when error logging is enabled.
          if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore",
                    PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version"));
          }
          // If the messages have key -1, its message and a reference anchor follow the colon;
          // otherwise the message ends at "Review Error(-1): ".
          String message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                  !ReviewErrorCodes.messages.containsKey(-1) ? ""
                  : ReviewErrorCodes.messages.get(-1)
                  + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                  + ReviewErrorCodes.names.get(-1) + ")");
          // The Status carries -1, the same code shown in the message text.
          Status status = new Status(-1, message, null, null);
          task = new Task();
          task.setException(new ReviewException(status));
        } else {
          // The same source is passed in both slots of the callback and of the request, so each is
          // tied to the one task read from it below.
          TaskCompletionSource source = new TaskCompletionSource<>();
          ReviewRequestCallback requestCallback = new ReviewRequestCallback(reviewService, source, source);
          ReviewRequest request = new ReviewRequest(connection, source, source, requestCallback);
          // The request runs later through the connection's handler, not inside this click, so the
          // task is still pending when the listener is attached.
          connection.getHandler().post(request);
          task = source.getTask();
        }

        // Both branches assign task, so the listener is attached on either path.
        task.addOnCompleteListener(new TaskCompleteListener(0, this.apps, reviewManager));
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
        // Cases 0 to 4 differ only in the product string resource passed to startPurchase.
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
