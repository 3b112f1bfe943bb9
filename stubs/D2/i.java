// Stand-in for the store's in-app review library (the store's review service is not rebuilt): a posted review
// request; the store answers it with the review info for the app's package.
package D2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i implements Runnable {
  public final C2.e_2 callback;

  public i(l_2 connection, TaskCompletionSource source, TaskCompletionSource unused, C2.e_2 callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.a(callback.service.b);
  }
}
