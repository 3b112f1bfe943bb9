// Stand-in for the in-app billing helper library and the store's billing service (a billing
// service, not rebuilt): the purchases of one kind, kept in the app's preferences.
package billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.HashSet;

public class ProductCache {
  public final HashMap<String, PurchaseDetails> items = new HashMap<>();
  public final SharedPreferences preferences;
  public final String key;

  public ProductCache(Context context, String name) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    key = context.getPackageName() + name;
  }

  public void load() {
    fill(preferences.getStringSet(key, new HashSet<>()));
  }

  /**
   * Holds exactly these products.
   */
  public void fill(Iterable<String> productIds) {
    items.clear();
    for (String productId : productIds) {
      items.put(productId, new PurchaseDetails(productId));
    }
  }

  public void save() {
    preferences.edit().putStringSet(key, new HashSet<>(items.keySet())).commit();
  }
}
