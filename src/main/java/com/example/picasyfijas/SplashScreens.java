/*
 * Forwards at once to the menu, Inicio, and finishes, so the launcher screen never stays on the
 * back stack and back from the menu does not return to it.
 */
package com.example.picasyfijas;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: opens the menu and goes, which lets the app open ad show.
 */
public class SplashScreens extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Inicio.class));
        finish();
    }
}
