// Stand-in for the store's in-app review library (the store's review service is not rebuilt): the review
// service of the app's package; its connection is null when the store app is not installed.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ReviewService {
  public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
  public final StoreConnection connection;
  public final String packageName;

  public ReviewService(Context context) {
    packageName = context.getPackageName();
    StoreConnection storeConnection;
    try {
      context.getPackageManager().getPackageInfo("com.android.vending", 0);
      storeConnection = new StoreConnection();
    } catch (PackageManager.NameNotFoundException e) {
      storeConnection = null;
    }
    connection = storeConnection;
  }
}
