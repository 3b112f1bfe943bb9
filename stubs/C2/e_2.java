// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the request's
// callback, which completes the request's task with the review info.
package C2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e_2 {
  public final g_2 service;
  public final TaskCompletionSource source;

  public e_2(g_2 service, TaskCompletionSource source, TaskCompletionSource unused) {
    this.service = service;
    this.source = source;
  }

  public void a(Object reviewInfo) {
    source.setResult(reviewInfo);
  }
}
