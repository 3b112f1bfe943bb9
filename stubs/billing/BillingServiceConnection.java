// Stand-in for the in-app billing helper library and the store's billing service (a billing
// service, not rebuilt): holds the bound service in the helper while it is connected.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
  public final BillingHelper helper;

  public BillingServiceConnection(BillingHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    helper.billingService = (BillingService) service;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    helper.billingService = null;
  }
}
