// Stand-in for the store's in-app review library (the store's review service is not rebuilt): a posted review
// request; the store answers it with the review info for the app's package.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewRequest implements Runnable {
  public final ReviewRequestCallback callback;

  public ReviewRequest(StoreConnection connection, TaskCompletionSource source, TaskCompletionSource unused, ReviewRequestCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.onReviewInfo(callback.service.packageName);
  }
}
