// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the review
// manager over its service b. Launching the review flow completes at once.
package A3;

import android.app.Activity;

public final class J_2 {
  public final C2.g_2 b;

  public J_2(C2.g_2 service) {
    this.b = service;
  }

  public b2.d_2 launchReviewFlow(Activity activity, Object reviewInfo) {
    C2.g_2.c.a("launchReviewFlow (%s)", reviewInfo);
    b2.d_2 task = new b2.d_2();
    task.setResult(null);
    return task;
  }
}
