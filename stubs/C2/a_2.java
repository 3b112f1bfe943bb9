// Stand-in for the store's in-app review library (the store's review service is not rebuilt): a refused
// review request.
package C2;

import com.google.android.gms.common.api.Status;

public final class a_2 extends Exception {
  public a_2(Status status) {
    super(status.getStatusMessage());
  }
}
