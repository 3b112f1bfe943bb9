package app.ui;

import A3.J_2;

import com.example.picasyfijas.OtrasApps;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Ends the in-app review request: a granted request launches the review flow, a refused one opens
 * the store listing instead.
 */
public final class TaskCompleteListener implements OnCompleteListener {
  public final int selector;
  public final OtrasApps apps;
  public final J_2 reviewManager;

  public TaskCompleteListener(int selector, OtrasApps apps, J_2 reviewManager) {
    this.selector = selector;
    this.apps = apps;
    this.reviewManager = reviewManager;
  }

  @Override
  public void onComplete(b2.d_2 task) {
    if (task.isSuccessful()) {
      reviewManager.launchReviewFlow(apps, task.getResult());
    } else {
      apps.openStoreListing();
    }
  }
}
