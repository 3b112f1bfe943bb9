// Stand-in for the in-app billing helper library and the store's billing service (a billing
// service, not rebuilt): binds the store's billing service and keeps its purchases in the app's
// preferences.
package billing;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.example.picasyfijas.OtrasApps;

public class BillingHelper {
  public final Context context;
  public BillingServiceConnection serviceConnection;
  public OtrasApps activity;
  public String packageName;
  public ProductCache productsCache;
  public ProductCache subscriptionsCache;
  public BillingService billingService;

  public BillingHelper(Context context) {
    this.context = context;
  }

  public void init() {
    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    intent.setPackage("com.android.vending");
    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  public String getPackageKey() {
    return context.getPackageName();
  }

  public void savePreference(String key, String value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
  }

  public void reportError(int code) {
    Log.e("iabv3", "Billing error " + code);
  }

  /**
   * Refills the cache with the purchases of this type that the service knows.
   */
  public boolean loadCache(String type, ProductCache cache) {
    if (billingService == null) {
      return false;
    }
    cache.fill(billingService.getPurchases(type));
    cache.save();
    return true;
  }

  public static PurchaseDetails findDetails(String productId, ProductCache cache) {
    return cache.items.get(productId);
  }
}
