/*
 * Shows a badge screen built entirely in code from a counter read from the default preferences.
 * onCreate adds two titles and a divider to a vertical list, then a four-column grid with one cell
 * per threshold in niveles, then a closing divider. A cell whose threshold the counter has reached
 * shows one of six badge images with a Roman numeral from toRoman; otherwise it shows a locked
 * image and the progress as counter/threshold. createTitle and createDivider make the header and
 * separator views, and onDestroy releases the banner ad.
 */
package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import app.ui.AdInitListener;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class Insignias extends AppCompatActivity {
    public AdView adView;
    /**
     * There are 24 ascending thresholds, giving six grid rows of four. A cell's position i chooses
     * its tier as i / 4 and its numeral as i % 4 + 1, so each tier has four levels.
     */
    public final List<Integer> niveles = Arrays.asList(1, 5, 10, 20, 30, 50, 75, 100, 150, 200, 250, 300, 350, 400, 500, 600, 700, 800, 900, 1000, 1250, 1500, 1750, 2000);
    /**
     * Read once in onCreate and not refreshed while the screen stays open.
     */
    public int puntos;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_insignias);
        // Apply the window insets to the root view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(8));
        MobileAds.initialize(this, new AdInitListener(1));
        adView = findViewById(R.id.ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
        // A missing value reads as 0, which unlocks no cell because the lowest threshold is 1.
        this.puntos = PreferenceManager.getDefaultSharedPreferences(this).getInt(getString(R.string.partidas_jugadas), 0);
        LinearLayout linearLayout = findViewById(R.id.listaInsignias);
        linearLayout.addView(createTitle(30, getString(R.string.title_insignias)));
        // Shows the raw counter, for example "Actual: 12".
        linearLayout.addView(createTitle(20, "Actual: " + this.puntos));
        linearLayout.addView(createDivider());
        GridLayout gridLayout = new GridLayout(this);
        gridLayout.setColumnCount(4);
        Iterator<Integer> it = this.niveles.iterator();
        // Position of the current threshold in niveles; the tier and numeral below depend on it.
        int i = 0;
        while (it.hasNext()) {
            int intValue = it.next();
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Zero width plus a column weight of 1 splits the row into four equal columns.
            // An UNDEFINED start places the cells automatically in order.
            layoutParams.width = 0;
            // Height is in pixels, not dp, so a cell's physical size changes with screen density.
            layoutParams.height = 350;
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f);
            layoutParams.setMargins(10, 0, 10, 0);
            LinearLayout linearLayout2 = new LinearLayout(this);
            linearLayout2.setLayoutParams(layoutParams);
            linearLayout2.setGravity(Gravity.CENTER);
            // A weight sum of 10 gives the image 8 parts and the label 2; both use zero height so
            // the weights decide their share.
            linearLayout2.setWeightSum(10.0f);
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            GifImageView gifImageView = new GifImageView(this);
            gifImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 8.0f));
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0f));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15.0f);
            textView.setTextColor(getResources().getColor(R.color.texto_celda));
            // Example with puntos 120: thresholds 1 to 100 (positions 0 to 7) unlock, and position
            // 7 with threshold 100 shows silver IV, because 7 < 8 and 7 % 4 + 1 = 4; threshold 150
            // and the ones above it stay locked.
            if (this.puntos >= intValue) {
                // Every four thresholds share one badge; the numeral marks the level within it
                if (i < 4) {
                    gifImageView.setImageResource(R.drawable.insignia_bronce);
                    textView.setText(getString(R.string.insignia_bronce) + " " + toRoman((i % 4) + 1));
                } else if (i < 8) {
                    gifImageView.setImageResource(R.drawable.insignia_plata);
                    textView.setText(getString(R.string.insignia_plata) + " " + toRoman((i % 4) + 1));
                } else if (i < 12) {
                    gifImageView.setImageResource(R.drawable.insignia_oro);
                    textView.setText(getString(R.string.insignia_oro) + " " + toRoman((i % 4) + 1));
                } else if (i < 16) {
                    gifImageView.setImageResource(R.drawable.insignia_platino);
                    textView.setText(getString(R.string.insignia_platino) + " " + toRoman((i % 4) + 1));
                } else if (i < 20) {
                    gifImageView.setImageResource(R.drawable.insignia_diamante);
                    textView.setText(getString(R.string.insignia_diamante) + " " + toRoman((i % 4) + 1));
                } else {
                    gifImageView.setImageResource(R.drawable.insignia_leyenda);
                    textView.setText(getString(R.string.insignia_leyenda) + " " + toRoman((i % 4) + 1));
                }
            } else {
                gifImageView.setImageResource(R.drawable.insignia_bloqueada);
                // Only locked cells get a transparent background; unlocked ones keep the default.
                gifImageView.setBackgroundColor(Color.TRANSPARENT);
                // Progress label, for example "120/150" when the counter is 120 and the threshold
                // is 150.
                textView.setText(this.puntos + "/" + intValue);
            }
            linearLayout2.addView(gifImageView);
            linearLayout2.addView(textView);
            gridLayout.addView(linearLayout2);
            // Counted for every threshold, locked or not, so i always matches the position in
            // niveles.
            i++;
        }
        linearLayout.addView(gridLayout);
        linearLayout.addView(createDivider());
    }

    /**
     * Maps 1 to 4 to numerals and any other value to an empty string. The callers above pass i % 4
     * + 1, which is always in that range. A null argument fails when the switch unboxes it.
     */
    public static String toRoman(Integer num) {
        switch (num) {
            case 1:
                return "I";
            case 2:
                return "II";
            case 3:
                return "III";
            case 4:
                return "IV";
            default:
                return "";
        }
    }

    /**
     * Makes a centered, full-width label 100 pixels high; i is the text size in scaled pixels, the
     * unit setTextSize uses by default.
     */
    public final TextView createTitle(int i, String str) {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(i);
        textView.setText(str);
        return textView;
    }

    /**
     * Makes a full-width view 50 pixels high whose background is the list divider drawable from
     * the current theme.
     */
    public final View createDivider() {
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
        TypedValue typedValue = new TypedValue();
        // With the last argument true, references are followed, so typedValue ends up holding the
        // final drawable resource id.
        getTheme().resolveAttribute(android.R.attr.listDivider, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        return view;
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
