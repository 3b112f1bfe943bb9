/*
 * Exercises the OtrasApps screen opened from the menu. It covers the store link behind each
 * button, the donate flow that shows an interstitial before the options dialog, purchases through
 * a BillingService bound in the shadow application, the review request, and unbinding when the
 * screen goes. Billing is bound before the screen opens, because the screen's billing helper is
 * already connected once open returns.
 */
package com.example.picasyfijas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import billing.BillingService;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The other apps screen, opened from the menu: links, donations and the review request. */
@RunWith(RobolectricTestRunner.class)
public class OtrasAppsTest {

  /**
   * Idling after setup lets the interstitial requested on creation finish loading.
   */
  private static ActivityController<OtrasApps> open() {
    ActivityController<OtrasApps> controller = Screens.open(OtrasApps.class, R.id.btnOtrasApps);
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  /** Binds the store's billing service as the store app would. */
  private static BillingService bindStore() {
    Application app = RuntimeEnvironment.getApplication();
    BillingService service = new BillingService(app);
    Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, new ComponentName("com.android.vending", "BillingService"), service);
    return service;
  }

  /**
   * option indexes the five dialog choices in order: 0 is optionTheme, 2 optionAutoView and 4
   * optionFirstRun.
   */
  private static void donate(OtrasApps apps, int option) {
    apps.showOptionsDialog();
    int[] options = {R.id.optionTheme, R.id.optionRepeats, R.id.optionAutoView, R.id.optionResetStats, R.id.optionFirstRun};
    ShadowAlertDialog.getLatestAlertDialog().findViewById(options[option]).performClick();
  }

  /**
   * The last purchase payload is kept in default preferences under a key built from the package
   * name.
   */
  private static String lastPayload(OtrasApps apps) {
    return PreferenceManager.getDefaultSharedPreferences(apps)
        .getString(apps.getPackageName() + ".purchase.last.v2_6", null);
  }

  /** The buy intent that a purchase started, if any. */
  private static Intent buyIntent(OtrasApps apps) {
    // Only a start-for-result with request code 32459 counts. Any other started activity gives
    // null.
    ShadowActivity.IntentForResult next = shadowOf(apps).getNextStartedActivityForResult();
    return next != null && next.requestCode == 32459 ? next.intent : null;
  }

  @Test
  public void appButtonsOpenStorePagesWhileBannerFollowsTheScreen() {
    ActivityController<OtrasApps> controller = open();
    OtrasApps apps = controller.get();
    int[] buttons = {R.id.App1Btn, R.id.App2Btn, R.id.App3Btn, R.id.App4Btn, R.id.App5Btn, R.id.App6Btn};
    String[] pages = {"developer?id=gamestudio", "details?id=com.gamestudio.picasyfijas", "details?id=com.gamestudio.dados",
        "details?id=com.gamestudio.quiensoy", "details?id=com.gamestudio.agilidadmental", "details?id=com.gamestudio.supertriki"};
    for (int i = 0; i < buttons.length; i++) {
      apps.findViewById(buttons[i]).performClick();
      Intent intent = shadowOf(apps).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("https://play.google.com/store/apps/" + pages[i], intent.getDataString());
    }
    // A full lifecycle runs after the clicks, so any failure in pausing, resuming or tearing the
    // screen down shows up in this test.
    controller.pause().resume().pause().stop().destroy();
  }

  @Test
  public void donateShowsLoadedAdThenTheDialog() {
    OtrasApps apps = open().get();
    InterstitialAd ad = apps.interstitialAd;
    assertNotNull(ad);
    // With an ad loaded, the click shows it. Its dismissal then opens the options dialog and
    // requests a different ad, which arrives once the looper runs.
    apps.findViewById(R.id.DonarBtn).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertNotNull(dialog.findViewById(R.id.optionFirstRun));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotSame(ad, apps.interstitialAd);
    assertNotNull(apps.interstitialAd);
  }

  @Test
  public void donateWithoutAdOpensDialogAtOnceAndLoadsOne() {
    OtrasApps apps = open().get();
    // With no ad held, the dialog opens directly and a load is still requested.
    apps.interstitialAd = null;
    apps.findViewById(R.id.DonarBtn).performClick();
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.optionTheme));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(apps.interstitialAd);
  }

  @Test
  public void purchaseWithoutBillingServiceDoesNothing() {
    // Nothing binds billing here, so the helper's service is null and a purchase leaves no payload
    // and starts no buy intent.
    OtrasApps apps = open().get();
    assertNull(apps.billingHelper.billingService);
    donate(apps, 0);
    assertNull(lastPayload(apps));
    assertNull(buyIntent(apps));
  }

  @Test
  public void purchaseAsksTheStoreForABuyIntent() {
    bindStore();
    OtrasApps apps = open().get();
    assertNotNull(apps.billingHelper.billingService);
    // Option 2 buys the koolblue product. The stored payload begins with the type and the product
    // id, and the same payload is sent with the buy intent.
    donate(apps, 2);
    assertTrue(lastPayload(apps).startsWith("inapp:" + apps.getString(R.string.koolblue) + ":"));
    Intent buy = buyIntent(apps);
    assertEquals(apps.getString(R.string.koolblue), buy.getStringExtra("productId"));
    assertEquals(lastPayload(apps), buy.getStringExtra("payload"));
  }

  @Test
  public void purchaseOfOwnedItemReloadsCachesAndThanks() {
    // An item the store already reports as owned is not bought again. The purchase fills the
    // products cache with donacion_5, thanks the user with a toast and starts no buy intent.
    bindStore().markOwned("donacion_5");
    OtrasApps apps = open().get();
    donate(apps, 4);
    assertEquals("\u00a1Donacion exitosa!", ShadowToast.getTextOfLatestToast());
    assertTrue(apps.billingHelper.productsCache.items.containsKey("donacion_5"));
    assertNull(buyIntent(apps));
  }

  @Test
  public void reviewWithoutStoreAppOpensStoreListing() {
    // Without the store app installed, the screen opens the store listing through a market URI
    // instead of a review flow.
    OtrasApps apps = open().get();
    apps.findViewById(R.id.MoreBtn).performClick();
    Intent listing = shadowOf(apps).getNextStartedActivity();
    assertEquals("market://details?id=" + apps.getPackageName(), listing.getDataString());
  }

  @Test
  public void reviewWithStoreAppLaunchesReviewFlow() {
    // Installing the store's package lets the review request succeed. The flow is then launched,
    // which shows only in the PlayCore log, and no activity starts.
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    OtrasApps apps = open().get();
    apps.findViewById(R.id.MoreBtn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(apps).getNextStartedActivity());
    assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("launchReviewFlow")));
  }

  @Test
  public void leavingUnbindsTheBillingService() {
    // Destroying the screen clears the helper's service and unbinds its connection.
    bindStore();
    ActivityController<OtrasApps> controller = open();
    OtrasApps apps = controller.get();
    assertNotNull(apps.billingHelper.billingService);
    controller.pause().stop().destroy();
    assertNull(apps.billingHelper.billingService);
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections()
        .contains(apps.billingHelper.serviceConnection));
  }
}
