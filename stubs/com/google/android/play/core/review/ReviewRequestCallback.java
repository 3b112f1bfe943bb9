// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the request's
// callback, which completes the request's task with the review info.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewRequestCallback {
  public final ReviewService service;
  public final TaskCompletionSource source;

  public ReviewRequestCallback(ReviewService service, TaskCompletionSource source, TaskCompletionSource unused) {
    this.service = service;
    this.source = source;
  }

  public void onReviewInfo(Object reviewInfo) {
    source.setResult(reviewInfo);
  }
}
