/*
 * Builds the main menu screen: it enables edge-to-edge drawing, locks portrait orientation, loads
 * a banner ad and attaches a MenuClickListener to each menu control, each with this activity and
 * its own index from 0 to 6. onCreate also copies the stored level, sound and music settings into
 * public fields and keeps a preferences editor, so anything holding this activity can reach them.
 * onDestroy releases the banner ad view.
 */
package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import app.ui.AdInitListener;
import app.ui.MenuClickListener;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

public class Inicio extends AppCompatActivity {
    public AdView adView;
    /**
     * Editor over the default shared preferences, created in onCreate; changes made through it are
     * stored only once they are committed or applied.
     */
    public SharedPreferences.Editor prefsEditor;
    public Spinner spinner;
    /**
     * Replaced in onCreate by the stored level; the initializer 0 only holds until then.
     */
    public int digitCount = 0;
    public boolean soundEnabled = false;
    public boolean musicEnabled = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_inicio);
        // Apply the window insets to the root view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(7));
        // Ads are initialized again here, with a completion listener built with index 0.
        MobileAds.initialize(this, new AdInitListener(0));
        adView = findViewById(R.id.ad_banner);
        // Requests a banner with default request settings; onDestroy releases the view.
        adView.loadAd(new AdRequest.Builder().build());
        Button playButton = findViewById(R.id.btnJugar);
        Button onlineButton = findViewById(R.id.btnJugarOnline);
        Button rulesButton = findViewById(R.id.btnReglasMenu);
        Button badgesButton = findViewById(R.id.btnInsignias);
        Button settingsButton = findViewById(R.id.btnAjustes);
        Button otherAppsButton = findViewById(R.id.btnOtrasApps);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefsEditor = defaultSharedPreferences.edit();
        // When a key is absent the defaults apply: 4 digits, with sound and music both off.
        this.digitCount = defaultSharedPreferences.getInt(getString(R.string.key_level), 4);
        this.soundEnabled = defaultSharedPreferences.getBoolean(getString(R.string.key_sound), false);
        this.musicEnabled = defaultSharedPreferences.getBoolean(getString(R.string.key_music), false);
        // The online button is GONE, so it takes no space. Its listener is still attached below
        // and works if the button is shown later.
        onlineButton.setVisibility(View.GONE);
        // All seven listeners are of one class; the index, 0 to 6, is the only argument that
        // differs between them.
        playButton.setOnClickListener(new MenuClickListener(this, 0));
        onlineButton.setOnClickListener(new MenuClickListener(this, 1));
        rulesButton.setOnClickListener(new MenuClickListener(this, 2));
        badgesButton.setOnClickListener(new MenuClickListener(this, 3));
        settingsButton.setOnClickListener(new MenuClickListener(this, 4));
        otherAppsButton.setOnClickListener(new MenuClickListener(this, 5));
        // The banner view is clickable as well and gets the last index, 6.
        findViewById(R.id.bannerSuperTriki).setOnClickListener(new MenuClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        // Guards the case where onCreate ended before adView was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
