package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import app.ui.AdInitListener;
import app.ui.MenuClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

public class Inicio extends AppCompatActivity {
    public AdView adView;
    public SharedPreferences.Editor prefsEditor;
    public Spinner spinner;
    public int levelIndex = 0;
    public boolean soundEnabled = false;
    public boolean musicEnabled = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Value 1 locks the screen to portrait.
        setRequestedOrientation(1);
        setContentView(2131492895);
        // Apply the window insets to the root view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131296707), new InsetsListener(7));
        MobileAds.initialize(this, new AdInitListener(0));
        AdView adView = (AdView) findViewById(2131296328);
        this.adView = adView;
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        final Button button = (Button) findViewById(2131296542);
        final Button button2 = (Button) findViewById(2131296543);
        Button button3 = (Button) findViewById(2131296698);
        Button button4 = (Button) findViewById(2131296532);
        Button button5 = (Button) findViewById(2131296402);
        Button button6 = (Button) findViewById(2131296670);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is kept for later writes. Nothing is stored until apply or commit runs on it.
        this.prefsEditor = defaultSharedPreferences.edit();
        // When a key is unset, the level count falls back to 4, and sound and music fall back to
        // off.
        this.levelIndex = defaultSharedPreferences.getInt(getString(2131820605), 4);
        this.soundEnabled = defaultSharedPreferences.getBoolean(getString(2131820805), false);
        this.musicEnabled = defaultSharedPreferences.getBoolean(getString(2131820804), false);
        // Value 8 is GONE, so the second button takes no space. Its listener is still attached
        // below and works if the button is shown later.
        button2.setVisibility(8);
        // Every button shares one listener class. The index picks the action, so keep each index
        // paired with its button.
        button.setOnClickListener(new MenuClickListener(this, 0));
        button2.setOnClickListener(new MenuClickListener(this, 1));
        button3.setOnClickListener(new MenuClickListener(this, 2));
        button4.setOnClickListener(new MenuClickListener(this, 3));
        button5.setOnClickListener(new MenuClickListener(this, 4));
        button6.setOnClickListener(new MenuClickListener(this, 5));
        ((LinearLayout) findViewById(2131296772)).setOnClickListener(new MenuClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        // Stays null if onCreate stopped before the ad view was assigned.
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        // The ad view is handled before the superclass tears the activity down.
        super.onDestroy();
    }
}
