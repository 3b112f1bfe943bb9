/*
 * Shows a screen of app link buttons plus donate and "more" buttons, each attached to
 * OtherAppsClickListener with its own integer, together with a banner and an interstitial. It also
 * builds a BillingHelper by hand, setting its connection, activity, package name and two named
 * product caches before init. startPurchase uses that helper to request a buy intent for a
 * one-time product and launch it, and onDestroy unbinds the helper's service connection.
 * showOptionsDialog, openStoreListing and openUrl are entry points that build a settings dialog or
 * start view intents.
 */
package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import ads.InterstitialLoadCallback;

import billing.BillingHelper;
import billing.BillingServiceConnection;
import billing.ProductCache;
import billing.PurchaseDetails;

import app.ui.AdInitListener;
import app.ui.OtherAppsClickListener;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.UUID;

public class OtrasApps extends AppCompatActivity {
    public static final int ZERO_INT = 0;

    /**
     * Built in onCreate, read by startPurchase, and released in onDestroy.
     */
    public BillingHelper billingHelper;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Starts the interstitial load before the layout is set. The outcome goes to
        // InterstitialLoadCallback with index 2.
        loadInterstitial();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_otras_apps);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(10));
        
        MobileAds.initialize(this, new AdInitListener(3));
        bannerAd = findViewById(R.id.ad_banner);
        bannerAd.loadAd(new AdRequest.Builder().build());

        getString(R.string.play_license_key);
        Context applicationContext = getApplicationContext();
        // Connection, activity, package name and both caches are assigned before init is called.
        BillingHelper helper = new BillingHelper(applicationContext);
        helper.serviceConnection = new BillingServiceConnection(helper);
        helper.activity = this;
        helper.packageName = applicationContext.getPackageName();
        // Two caches under different names, one for one-time products and one for subscriptions,
        // later used to look up purchase details.
        helper.productsCache = new ProductCache(applicationContext, ".products.cache.v2_6");
        helper.subscriptionsCache = new ProductCache(applicationContext, ".subscriptions.cache.v2_6");
        helper.init();
        billingHelper = helper;
        helper.init();

        ImageButton b1 = findViewById(R.id.App1Btn);
        ImageButton b2 = findViewById(R.id.App2Btn);
        ImageButton b3 = findViewById(R.id.App3Btn);
        ImageButton b4 = findViewById(R.id.App4Btn);
        ImageButton b5 = findViewById(R.id.App5Btn);
        ImageButton b6 = findViewById(R.id.App6Btn);
        Button btnDonate = findViewById(R.id.DonarBtn);
        Button btnMore = findViewById(R.id.MoreBtn);

        // Integers 5 to 12 go to these buttons and 0 to 4 to the options dialog buttons, so one
        // listener class serves both screens.
        btnDonate.setOnClickListener(new OtherAppsClickListener(this, 5));
        btnMore.setOnClickListener(new OtherAppsClickListener(this, 6));
        b1.setOnClickListener(new OtherAppsClickListener(this, 7));
        b2.setOnClickListener(new OtherAppsClickListener(this, 8));
        b3.setOnClickListener(new OtherAppsClickListener(this, 9));
        b4.setOnClickListener(new OtherAppsClickListener(this, 10));
        b5.setOnClickListener(new OtherAppsClickListener(this, 11));
        b6.setOnClickListener(new OtherAppsClickListener(this, 12));
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        BillingHelper helper = billingHelper;
        if (helper != null && helper.billingService != null) {
            BillingServiceConnection connection = helper.serviceConnection;
            if (connection != null) {
                try {
                    ((Context) helper.context).unbindService(connection);
                } catch (Exception e) {
                    Log.e("iabv3", "Error in release", e);
                }
                helper.billingService = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Same unit id resource as the game screen; the result reaches InterstitialLoadCallback.
     */
    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.release_interstitial_unit_id), adRequest, new InterstitialLoadCallback(this, 2));
    }

    /**
     * Five option buttons share OtherAppsClickListener with indices 0 to 4. The OK button has no
     * listener, so pressing it only closes the dialog.
     */
    public final void showOptionsDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.options_layout, null);
        Button btnDarkTheme = dialogView.findViewById(R.id.optionTheme);
        Button btnRepeats = dialogView.findViewById(R.id.optionRepeats);
        Button btnAutoView = dialogView.findViewById(R.id.optionAutoView);
        Button btnResetStats = dialogView.findViewById(R.id.optionResetStats);
        Button btnFirstRun = dialogView.findViewById(R.id.optionFirstRun);
        
        btnDarkTheme.setOnClickListener(new OtherAppsClickListener(this, 0));
        btnRepeats.setOnClickListener(new OtherAppsClickListener(this, 1));
        btnAutoView.setOnClickListener(new OtherAppsClickListener(this, 2));
        btnResetStats.setOnClickListener(new OtherAppsClickListener(this, 3));
        btnFirstRun.setOnClickListener(new OtherAppsClickListener(this, 4));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_options_dialog));
        builder.setCancelable(true);
        builder.setNegativeButton(getString(R.string.ok), (DialogInterface.OnClickListener) null);
        builder.setView(dialogView);
        AlertDialog optionsDialog = builder.create();
        optionsDialog.show();
        // getWindow can return null, so the wrap-content size is set only after show and only when
        // a window exists.
        if (optionsDialog.getWindow() != null) {
            optionsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Tries the store app's scheme first. If starting it throws, for example because nothing
     * handles that scheme, it opens the web listing for the same package instead.
     */
    public final void openStoreListing() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens the given URL with whatever app handles ACTION_VIEW for it.
     */
    public final void openUrl(String url) {
        Uri webpage = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }

    /**
     * Does nothing without a bound service or with an empty productId. A successful buy intent is
     * launched with request code 32459. Result codes map as follows: 0 without an intent reports
     * 103, any code other than 0 or 7 reports 101, and 7 refreshes the caches and shows a success
     * toast. Any exception is logged and reported as 110.
     */
    public final void startPurchase(String productId) {
        BillingHelper helper = billingHelper;
        OtrasApps ownerActivity = helper.activity;
        ProductCache subsCache = helper.subscriptionsCache;
        ProductCache productsCache = helper.productsCache;
        if (helper.billingService != null && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp")) {
            try {
                String productIdWithType = "inapp:" + productId;
                // The payload is "inapp:" plus the id plus a random UUID. It is saved under the
                // package key before the request is sent.
                String customPayload = productIdWithType + ":" + UUID.randomUUID().toString();
                helper.savePreference(helper.getPackageKey() + ".purchase.last.v2_6", customPayload);
                // Asks billing API version 3 for a buy intent for this package and product.
                Bundle bundle = helper.billingService.getBuyIntent(3, helper.packageName, productId, "inapp", customPayload);
                if (bundle != null) {
                    int responseCode = bundle.getInt("RESPONSE_CODE");
                    if (responseCode == 0) {
                        PendingIntent pending = (PendingIntent) bundle.getParcelable("BUY_INTENT");
                        if (pending != null) {
                            Intent data = new Intent();
                            startIntentSenderForResult(pending.getIntentSender(), 32459, data, ZERO_INT, ZERO_INT, ZERO_INT);
                            return;
                        }
                        helper.reportError(103);
                        return;
                    }
                    // 7: the item is already owned
                    if (responseCode != 7) {
                        helper.reportError(101);
                        return;
                    }
                    // Reloads the product cache from disk. Only if the id is in neither cache is
                    // the one-time list fetched again, and subscriptions are fetched only when
                    // that fetch returns true.
                    productsCache.load();
                    if (!productsCache.items.containsKey(productId)) {
                        subsCache.load();
                        if (!subsCache.items.containsKey(productId) && helper.loadCache("inapp", helper.productsCache)) {
                            helper.loadCache("subs", helper.subscriptionsCache);
                        }
                    }
                    // The toast appears whenever an owner activity is set, whatever either lookup
                    // returns. Duration 0 is the short duration.
                    PurchaseDetails prod = BillingHelper.findDetails(productId, productsCache);
                    if (ownerActivity != null) {
                        if (prod == null) {
                            BillingHelper.findDetails(productId, subsCache);
                        }
                        Toast.makeText(ownerActivity, "\u00a1Donacion exitosa!", 0).show();
                        return;
                    }
                }
            } catch (Exception ex) {
                Log.e("iabv3", "Error in purchase", ex);
                helper.reportError(110);
            }
        }
    }
}
