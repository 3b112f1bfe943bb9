/*
 * Shows the rules layout in portrait with edge-to-edge insets and loads a banner ad that is
 * destroyed along with the activity.
 */
package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import app.ui.AdInitListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

public class Reglas extends AppCompatActivity {
    public static final int ZERO_INT = 0;

    public AdView bannerAd;

    /**
     * The content view is set before the root and banner are looked up, so both views exist when
     * they are used.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_reglas);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(11));

        MobileAds.initialize(this, new AdInitListener(4));
        bannerAd = findViewById(R.id.ad_banner);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * A null check guards the banner before it is destroyed ahead of super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
