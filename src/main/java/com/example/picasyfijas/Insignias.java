package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import app.ui.AdInitListener;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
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
     * There are 24 ascending thresholds. With four grid columns, each row of four is one badge
     * tier: 24 / 4 = 6 tiers.
     */
    public final List<Integer> niveles = Arrays.asList(1, 5, 10, 20, 30, 50, 75, 100, 150, 200, 250, 300, 350, 400, 500, 600, 700, 800, 900, 1000, 1250, 1500, 1750, 2000);
    public int puntos;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setRequestedOrientation(1);
        setContentView(2131492893);
        // Apply the window insets to the root view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131296707), new InsetsListener(8));
        MobileAds.initialize(this, new AdInitListener(1));
        AdView adView = (AdView) findViewById(2131296328);
        this.adView = adView;
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        // With no saved points the value is 0, and every cell shows as locked, starting with
        // "0/1".
        this.puntos = PreferenceManager.getDefaultSharedPreferences(this).getInt(getString(2131820666), 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(2131296555);
        linearLayout.addView(createTitle(30, getString(2131820822)));
        linearLayout.addView(createTitle(20, "Actual: " + this.puntos));
        linearLayout.addView(createDivider());
        GridLayout gridLayout = new GridLayout(this);
        gridLayout.setColumnCount(4);
        Iterator<Integer> it = this.niveles.iterator();
        int i = 0;
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            Integer valueOf = Integer.valueOf(this.puntos);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Zero width plus a column weight of 1 splits the row into four equal columns.
            // MIN_VALUE is GridLayout.UNDEFINED, so cells are placed automatically in order.
            layoutParams.width = 0;
            layoutParams.height = 350;
            layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            layoutParams.setMargins(10, 0, 10, 0);
            LinearLayout linearLayout2 = new LinearLayout(this);
            linearLayout2.setLayoutParams(layoutParams);
            linearLayout2.setGravity(17);
            linearLayout2.setWeightSum(10.0f);
            linearLayout2.setOrientation(1);
            GifImageView gifImageView = new GifImageView(this);
            // A weight of 8 out of the sum of 10 gives the image 80% of the 350-pixel cell. The
            // text gets the other 20%.
            gifImageView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 8.0f));
            gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 2.0f));
            textView.setGravity(17);
            textView.setTextSize(15.0f);
            textView.setTextColor(getResources().getColor(2131035061));
            // A level is unlocked once points reach its threshold. Thresholds ascend, so unlocked
            // cells always form a leading run. For example, 12 points unlock 1, 5 and 10; the cell
            // for threshold 20 shows "12/20".
            if (valueOf.intValue() >= intValue) {
                // Every four thresholds share one badge; the numeral marks the level within it
                if (i < 4) {
                    gifImageView.setImageResource(2131165344);
                    // (i % 4) + 1 is always 1 to 4, so toRoman never reaches its empty default
                    // here. For example, i = 6 gives "III".
                    textView.setText(getString(2131820596) + " " + toRoman(Integer.valueOf((i % 4) + 1)));
                } else if (i < 8) {
                    gifImageView.setImageResource(2131165348);
                    textView.setText(getString(2131820829) + " " + toRoman(Integer.valueOf((i % 4) + 1)));
                } else if (i < 12) {
                    gifImageView.setImageResource(2131165347);
                    textView.setText(getString(2131820820) + " " + toRoman(Integer.valueOf((i % 4) + 1)));
                } else if (i < 16) {
                    gifImageView.setImageResource(2131165349);
                    textView.setText(getString(2131820697) + " " + toRoman(Integer.valueOf((i % 4) + 1)));
                } else if (i < 20) {
                    gifImageView.setImageResource(2131165350);
                    textView.setText(getString(2131820830) + " " + toRoman(Integer.valueOf((i % 4) + 1)));
                } else {
                    gifImageView.setImageResource(2131165345);
                    textView.setText(getString(2131820635) + " " + toRoman(Integer.valueOf((i % 4) + 1)));
                }
            } else {
                gifImageView.setImageResource(2131165346);
                // Color 0 is transparent.
                gifImageView.setBackgroundColor(0);
                textView.setText(valueOf + "/" + intValue);
            }
            linearLayout2.addView(gifImageView);
            linearLayout2.addView(textView);
            gridLayout.addView(linearLayout2);
            i++;
        }
        linearLayout.addView(gridLayout);
        linearLayout.addView(createDivider());
    }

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

    public final TextView createTitle(int i, String str) {
        TextView textView = new TextView(this);
        // The height is 100 pixels, and the text size is in sp.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, 100));
        textView.setGravity(17);
        textView.setTextSize(i);
        textView.setText(str);
        return textView;
    }

    public final View createDivider() {
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 50));
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so resourceId points at the final resource. If the
        // theme lacks the attribute, resourceId is 0 and the divider gets no background.
        getTheme().resolveAttribute(16843284, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        return view;
    }

    @Override
    public final void onDestroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
