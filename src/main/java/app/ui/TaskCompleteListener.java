/*
 * Receives the outcome of the review request that OtrasApps starts.
 */
package app.ui;

import com.example.picasyfijas.OtrasApps;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

/**
 * Ends the in-app review request: a granted request launches the review flow, a refused one opens
 * the store listing instead.
 */
public final class TaskCompleteListener implements OnCompleteListener {
  public final int selector;
  public final OtrasApps apps;
  public final ReviewManager reviewManager;

  public TaskCompleteListener(int selector, OtrasApps apps, ReviewManager reviewManager) {
    this.selector = selector;
    this.apps = apps;
    this.reviewManager = reviewManager;
  }

  @Override
  public void onComplete(Task task) {
    if (task.isSuccessful()) {
      // The successful task's result is the review info the flow needs, and OtrasApps is passed as
      // the activity that hosts the flow.
      reviewManager.launchReviewFlow(apps, task.getResult());
    } else {
      apps.openStoreListing();
    }
  }
}
