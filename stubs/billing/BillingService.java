// Stand-in for the in-app billing helper library and the store's billing service (a billing
// service, not rebuilt): the store's billing service. It answers unpaid: a buy intent for every
// product, and no product owned unless markOwned (a test's own call) says so.
package billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;

public class BillingService extends Binder {
  public final Context context;
  public final ArrayList<String> owned = new ArrayList<>();

  public BillingService(Context context) {
    this.context = context;
  }

  public void markOwned(String productId) {
    owned.add(productId);
  }

  public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String payload) {
    Bundle bundle = new Bundle();
    if (owned.contains(productId)) {
      bundle.putInt("RESPONSE_CODE", 7);
      return bundle;
    }
    Intent buy = new Intent().setPackage("com.android.vending").putExtra("productId", productId).putExtra("payload", payload);
    bundle.putInt("RESPONSE_CODE", 0);
    bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, buy, PendingIntent.FLAG_IMMUTABLE));
    return bundle;
  }

  public ArrayList<String> getPurchases(String type) {
    // Gives the bare owned ids for "inapp" and an empty list otherwise, where the store's service
    // answers with a Bundle of purchase data.
    return "inapp".equals(type) ? owned : new ArrayList<>();
  }
}
