/*
 * Initializes the Mobile Ads SDK when the application starts, then constructs an AppOpenAdManager
 * with this application.
 */
package com.example.picasyfijas;

import app.ui.AppOpenAdManager;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        new AppOpenAdManager(this);
    }
}
