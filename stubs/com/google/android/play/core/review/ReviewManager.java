// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the review
// manager over its service. Launching the review flow completes at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class ReviewManager {
  public final ReviewService service;

  public ReviewManager(ReviewService service) {
    this.service = service;
  }

  public Task launchReviewFlow(Activity activity, Object reviewInfo) {
    ReviewService.logger.info("launchReviewFlow (%s)", reviewInfo);
    // No review screen is started here, whereas the library completes the task only after its
    // review flow ends.
    Task task = new Task();
    task.setResult(null);
    return task;
  }
}
