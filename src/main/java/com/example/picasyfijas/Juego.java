/*
 * Runs one round of a digit-guessing game. On creation it reads saved best scores and settings,
 * attaches listener objects to the digit cells and buttons, and starts a game with a secret of
 * digitCount digits. Each submitted guess is built from the visible cells and compared with the
 * secret. A wrong guess is logged to the history list with its counts of misplaced and exact
 * digits; a match ends the game through a dialog that updates and saves the records for that code
 * length. The timer, attempt list and noRecords flag are shared by these steps, and only
 * startNewGame resets them.
 */
package com.example.picasyfijas;

import callbacks.InsetsListener;

import androidx.core.view.ViewCompat;

import ads.InterstitialLoadCallback;
import ads.RewardedLoadCallback;

import app.ui.AdInitListener;
import app.ui.CellFocusListener;
import app.ui.CellTextWatcher;
import app.ui.EditorActionListener;
import app.ui.ExitDialogListener;
import app.ui.GameClickListener;
import app.ui.KeyboardVisibilityListener;

import adapter.AttemptAdapter;

import model.AttemptRecord;

import util.InputChecks;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity whose game state sits in public fields. Each listener is built with this activity and
 * an integer, and that integer is the only thing that differs between listeners of the same class.
 */
public class Juego extends AppCompatActivity {

    /**
     * Zero, used both as a layout height and as a listener index.
     */
    public static final int ZERO_INT = 0;
    /**
     * Default for every best time and best attempt count that has no saved value. formatTime and
     * formatAttempts print "-" for it, and since any real score is smaller, the first finished
     * game at a given length replaces it.
     */
    public final int noRecordValue = 1000000;

    /**
     * String of digitCount digits made by generateSecret, compared character by character with
     * currentGuess.
     */
    public String secretCode;
    /**
     * The texts of the first digitCount cells joined in order, built in checkGuess.
     */
    public String currentGuess;
    /**
     * Raw list of AttemptRecord for the wrong guesses of the current game. On a win its size plus
     * one is the attempt count.
     */
    public ArrayList attempts;
    public long pendingTime;

    /**
     * Only the first digitCount cells stay visible and are read; startNewGame hides the rest.
     */
    public EditText firstDigit;
    public EditText secondDigit;
    public EditText thirdDigit;
    public EditText fourthDigit;
    public EditText fifthDigit;
    public Button submitButton;

    /**
     * Each view shows "*" at the start of a game. When revealDigits is on, it shows the secret
     * digit once that position has been guessed exactly.
     */
    public TextView resultView1;
    public TextView resultView2;
    public TextView resultView3;
    public TextView resultView4;
    public TextView resultView5;

    public Chronometer timer;
    public ListView historyList;

    /**
     * Set from the "online" intent extra. It hides the ad container, shows the show-code button
     * and switches the end dialog layout.
     */
    public boolean onlineMode = false;
    /**
     * While true, showEndDialog neither compares nor saves new records. startNewGame clears it.
     */
    public boolean noRecords = false;

    /**
     * Best times in whole seconds for code lengths 2 to 5, loaded from default preferences.
     */
    public long bestTime2;
    public long bestTime3;
    public long bestTime4;
    public long bestTime5;
    /**
     * Fewest attempts for code lengths 2 to 5, counting the winning guess.
     */
    public int bestAttempts2;
    public int bestAttempts3;
    public int bestAttempts4;
    public int bestAttempts5;

    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdView bannerAd;
    public LinearLayout adContainer;
    /**
     * Replaced by a fresh editor in showEndDialog before any record is written.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Code length read from preferences, default 4. The switches below only handle 2 to 5.
     */
    public int digitCount;
    public boolean revealDigits;
    public boolean allowRepeats;

    /**
     * The content view must be set before any findViewById. Every cell, result view, the timer and
     * the list must be assigned before startNewGame, because it uses all of them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_juego);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(9));

        // The ad loads below go ahead without waiting for this listener.
        MobileAds.initialize(this, new AdInitListener(2));

        bannerAd = findViewById(R.id.ad_banner);
        bannerAd.loadAd(new AdRequest.Builder().build());
        loadInterstitial();
        loadRewardedAd();

        // Extras may be absent; then onlineMode keeps its false default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onlineMode = extras.getBoolean("online", false);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // Each record lookup falls back to the sentinel, so a key never written reads as "no
        // record".
        int zeroDataCheck = noRecordValue;
        bestTime2 = prefs.getLong(getString(R.string.best_time_2), zeroDataCheck);
        bestTime3 = prefs.getLong(getString(R.string.best_time_3), zeroDataCheck);
        bestTime4 = prefs.getLong(getString(R.string.best_time_4), zeroDataCheck);
        bestTime5 = prefs.getLong(getString(R.string.best_time_5), zeroDataCheck);
        bestAttempts2 = prefs.getInt(getString(R.string.best_attempts_2), zeroDataCheck);
        bestAttempts3 = prefs.getInt(getString(R.string.best_attempts_3), zeroDataCheck);
        bestAttempts4 = prefs.getInt(getString(R.string.best_attempts_4), zeroDataCheck);
        bestAttempts5 = prefs.getInt(getString(R.string.best_attempts_5), zeroDataCheck);
        // Defaults to a four-digit code when no level has been chosen.
        digitCount = prefs.getInt(getString(R.string.key_level), 4);
        revealDigits = prefs.getBoolean(getString(R.string.pref_reveal_digits), false);
        allowRepeats = prefs.getBoolean(getString(R.string.pref_allow_repeats), false);

        Button btnReglas = findViewById(R.id.btnReglas);
        Button btnAyuda = findViewById(R.id.btnAyuda);
        Button btnComp = findViewById(R.id.btnCompartir);
        Button btnShowCode = findViewById(R.id.btnShowCode);
        submitButton = findViewById(R.id.CheckBtn);
        adContainer = findViewById(R.id.adContainer);

        resultView1 = findViewById(R.id.guessResult1);
        resultView2 = findViewById(R.id.guessResult2);
        resultView3 = findViewById(R.id.guessResult3);
        resultView4 = findViewById(R.id.guessResult4);
        resultView5 = findViewById(R.id.guessResult5);
        firstDigit = findViewById(R.id.guessDigit1);
        secondDigit = findViewById(R.id.guessDigit2);
        thirdDigit = findViewById(R.id.guessDigit3);
        fourthDigit = findViewById(R.id.guessDigit4);
        fifthDigit = findViewById(R.id.guessDigit5);
        timer = findViewById(R.id.valTiempo);
        historyList = findViewById(R.id.listAttempts);

        // One GameClickListener class serves five buttons, told apart only by the integer passed
        // in.
        btnReglas.setOnClickListener(new GameClickListener(this, 2));
        btnAyuda.setOnClickListener(new GameClickListener(this, 0));
        btnComp.setOnClickListener(new GameClickListener(this, 1));
        submitButton.setOnClickListener(new GameClickListener(this, 4));
        // Text watchers go on the first four cells only, while focus and editor-action listeners
        // go on all five.
        firstDigit.addTextChangedListener(new CellTextWatcher(this, 0));
        secondDigit.addTextChangedListener(new CellTextWatcher(this, 1));
        thirdDigit.addTextChangedListener(new CellTextWatcher(this, 2));
        fourthDigit.addTextChangedListener(new CellTextWatcher(this, 3));
        firstDigit.setOnFocusChangeListener(new CellFocusListener(this, 0));
        secondDigit.setOnFocusChangeListener(new CellFocusListener(this, 1));
        thirdDigit.setOnFocusChangeListener(new CellFocusListener(this, 2));
        fourthDigit.setOnFocusChangeListener(new CellFocusListener(this, 3));
        fifthDigit.setOnFocusChangeListener(new CellFocusListener(this, 4));
        firstDigit.setOnEditorActionListener(new EditorActionListener(this, ZERO_INT));
        secondDigit.setOnEditorActionListener(new EditorActionListener(this, 1));
        thirdDigit.setOnEditorActionListener(new EditorActionListener(this, 2));
        fourthDigit.setOnEditorActionListener(new EditorActionListener(this, 3));
        fifthDigit.setOnEditorActionListener(new EditorActionListener(this, 4));
        btnShowCode.setOnClickListener(new GameClickListener(this, 3));

        // Resets the timer, history and cells, then draws the secret using the digitCount and
        // allowRepeats just read.
        startNewGame();

        // Weighted layouts switched when the keyboard shows or hides
        LinearLayout adLayout = findViewById(R.id.adContainer);
        LinearLayout spaceLayout = findViewById(R.id.spaceContainer);
        View contentView = findViewById(android.R.id.content);
        // Zero height with a weight makes the parent LinearLayout split its remaining height in
        // proportion 7 to 4. Both parameter sets are handed to the keyboard listener.
        int inputPriority = 7;
        int spacePriority = 4;
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZERO_INT, inputPriority);
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZERO_INT, spacePriority);
        // adLayout is the same view as adContainer. The listener runs on every global layout pass
        // of the content view.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, contentView, adLayout, spaceLayout, spaceParams, inputParams));

        // Online games hide the ad area and offer the show-code button; offline games do the
        // reverse.
        if (onlineMode) {
            adContainer.setVisibility(View.GONE);
            btnShowCode.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            btnShowCode.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a rewarded ad asynchronously. The outcome arrives only through
     * RewardedLoadCallback, and rewardedAd is not assigned here.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-3940256099942544/5224354917", adRequest, new RewardedLoadCallback(this, 1));
    }

    /**
     * The banner is destroyed before super. The null check covers the case where onCreate never
     * assigned it.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Appends digitCount digits from 0 to 9, so a leading zero is allowed and the code stays a
     * string. When repeats are disallowed, any equal pair throws the draw away and recurses, so
     * the method returns only with all digits distinct. For four digits about 10·9·8·7/10⁴ ≈ 50%
     * of draws succeed. Distinct codes need digitCount of at most 10.
     */
    public final void generateSecret() {
        Random rand = new Random();
        StringBuilder code = new StringBuilder();
        int i, j;

        for (i = 0; i < digitCount; i++) {
            code.append(rand.nextInt(10));
        }

        // Without repeats allowed, draw again until all digits differ
        if (!allowRepeats) {
            String secret = code.toString();
            for (i = 0; i < digitCount; i++) {
                for (j = i + 1; j < digitCount; j++) {
                    if (secret.charAt(i) == secret.charAt(j)) {
                        // The return stops this call from overwriting the secretCode that the
                        // recursive call already set.
                        generateSecret();
                        return;
                    }
                }
            }
        }
        secretCode = code.toString();
    }

    /**
     * Does nothing but show a toast unless every visible cell is non-empty. A digitCount outside 2
     * to 5 leaves isValid false, so every guess is refused.
     */
    public final void checkGuess() {
        boolean isValid = false;
        switch (digitCount) {
            case 5:
                isValid = !InputChecks.isEmpty(firstDigit) && !InputChecks.isEmpty(secondDigit) && !InputChecks.isEmpty(thirdDigit) && !InputChecks.isEmpty(fourthDigit) && !InputChecks.isEmpty(fifthDigit);
                break;
            case 4:
                isValid = !InputChecks.isEmpty(firstDigit) && !InputChecks.isEmpty(secondDigit) && !InputChecks.isEmpty(thirdDigit) && !InputChecks.isEmpty(fourthDigit);
                break;
            case 3:
                isValid = !InputChecks.isEmpty(firstDigit) && !InputChecks.isEmpty(secondDigit) && !InputChecks.isEmpty(thirdDigit);
                break;
            case 2:
                isValid = !InputChecks.isEmpty(firstDigit) && !InputChecks.isEmpty(secondDigit);
                break;
        }

        if (!isValid) {
            Toast.makeText(getApplicationContext(), R.string.message_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }

        // Joins the first digitCount cells; for three cells holding 5, 0 and 7 the guess is "507".
        currentGuess = firstDigit.getText().toString() + secondDigit.getText().toString();
        if (digitCount > 2) currentGuess += thirdDigit.getText().toString();
        if (digitCount > 3) currentGuess += fourthDigit.getText().toString();
        if (digitCount > 4) currentGuess += fifthDigit.getText().toString();

        // A win goes straight to the dialog without adding a record, which is why the dialog adds
        // one to attempts.size().
        if (currentGuess.equals(secretCode)) {
            showEndDialog();
        } else {
            // Clears all cells, including hidden ones, and puts focus back on the first cell for
            // the next try.
            firstDigit.requestFocus();
            firstDigit.setText("");
            secondDigit.setText("");
            thirdDigit.setText("");
            fourthDigit.setText("");
            fifthDigit.setText("");

            ArrayList log = attempts;
            String guess = currentGuess;
            int miss = 0;
            int i, j;
            // Marks guess positions already paired with a secret digit, so no guess digit is
            // counted twice.
            boolean[] used = new boolean[digitCount];

            // Digits of the secret found at another position of the guess
            for (i = 0; i < digitCount; i++) {
                // The outer loop walks secret positions and the inner loop searches guess
                // positions. The break counts each secret digit at most once.
                for (j = 0; j < digitCount; j++) {
                    // Each guess digit pairs with one secret digit at most, and digits already
                    // exact pair with none. Example: secret 1234 and guess 2134 give 2 misplaced
                    // and 2 exact; guess 1111 gives 0 misplaced and 1 exact.
                    if (secretCode.charAt(i) == currentGuess.charAt(j) && i != j && !used[j] && secretCode.charAt(i) != currentGuess.charAt(i) && secretCode.charAt(j) != currentGuess.charAt(j)) { used[j] = true; miss++; break; }
                }
            }
            // Counts are stored as strings. miss is reset and reused for the exact count.
            String misplaced = "" + miss;
            miss = 0;
            // Digits in the right position
            for (i = 0; i < digitCount; i++) {
                // Matches by position. With revealDigits on, the matched secret digit shows in its
                // result view and stays there until startNewGame resets it.
                if (secretCode.charAt(i) == currentGuess.charAt(i)) {
                    if (revealDigits) setResultText(i, "" + secretCode.charAt(i));
                    miss++;
                }
            }
            String exact = "" + miss;
            AttemptRecord record = new AttemptRecord();
            record.guess = guess;
            record.misplaced = misplaced;
            record.exact = exact;

            log.add(record);
            // A new adapter is built over the same list after each guess. setSelection scrolls to
            // the newest entry.
            AttemptAdapter adapter = new AttemptAdapter(this, log);
            historyList.setAdapter(adapter);
            historyList.setSelection(attempts.size() - 1);
        }
    }

    /**
     * Index 0 to 4 selects result views 1 to 5; any other index is ignored.
     */
    public final void setResultText(final int index, final String value) {
        switch (index) {
            case 0: resultView1.setText(value); break;
            case 1: resultView2.setText(value); break;
            case 2: resultView3.setText(value); break;
            case 3: resultView4.setText(value); break;
            case 4: resultView5.setText(value); break;
        }
    }

    /**
     * Loads an interstitial with the unit id from resources. The result reaches
     * InterstitialLoadCallback, not this method.
     */
    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.release_interstitial_unit_id), adRequest, new InterstitialLoadCallback(this, 1));
    }

    /**
     * Counts the finished game, maybe shows an interstitial, stops the timer, then updates and
     * shows all eight records in a dialog layout that depends on onlineMode.
     */
    public final void showEndDialog() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        int currentCount = prefs.getInt(getString(R.string.partidas_jugadas), 0);
        prefsEditor.putInt(getString(R.string.partidas_jugadas), currentCount + 1);
        prefsEditor.apply();

        // Interstitial every tenth game
        if (currentCount % 10 == 0) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                loadInterstitial();
            }
        }

        // Measured from the base set in startNewGame. Integer division truncates, so 125400 ms
        // gives 125 s.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - timer.getBase()) / 1000L;
        timer.stop();
        View dialogView = null;

        // Online wins use a different layout and set its title to a fixed text.
        if (onlineMode) {
            dialogView = getLayoutInflater().inflate(R.layout.trophyroad_layout, null);
            TextView title = dialogView.findViewById(R.id.trTitle);
            title.setText("Ganador");
        } else {
            dialogView = getLayoutInflater().inflate(R.layout.endscreen_layout, null);
        }

        AdView dialogAd = dialogView.findViewById(R.id.ad_banner);
        dialogAd.loadAd(new AdRequest.Builder().build());

        TextView valTiempo = dialogView.findViewById(R.id.valTiempo);
        TextView valIntentos = dialogView.findViewById(R.id.valIntentos);
        // 125 s shows as "2 ", the min string, "5 " and the seg string.
        valTiempo.setText((int)(elapsedSeconds / 60) + " " + getString(R.string.min) + elapsedSeconds % 60 + " " + getString(R.string.seg));
        // Adds one so the winning guess, which was never logged, is counted.
        valIntentos.setText((attempts.size() + 1) + " " + getString(R.string.val_intentos));
        TextView bScore2 = dialogView.findViewById(R.id.bScore2);
        TextView bScore3 = dialogView.findViewById(R.id.bScore3);
        TextView bScore4 = dialogView.findViewById(R.id.bScore4);
        TextView bScore5 = dialogView.findViewById(R.id.bScore5);

        // Only the record for the current length can change, and only when strictly smaller; a tie
        // keeps the old value. All four lengths are shown either way.
        if (!noRecords) {
            switch (digitCount) {
                case 2:
                    if (elapsedSeconds < bestTime2) { bestTime2 = elapsedSeconds; prefsEditor.putLong(getString(R.string.best_time_2), bestTime2); }
                    break;
                case 3:
                    if (elapsedSeconds < bestTime3) { bestTime3 = elapsedSeconds; prefsEditor.putLong(getString(R.string.best_time_3), bestTime3); }
                    break;
                case 4:
                    if (elapsedSeconds < bestTime4) { bestTime4 = elapsedSeconds; prefsEditor.putLong(getString(R.string.best_time_4), bestTime4); }
                    break;
                case 5:
                    if (elapsedSeconds < bestTime5) { bestTime5 = elapsedSeconds; prefsEditor.putLong(getString(R.string.best_time_5), bestTime5); }
                    break;
            }
        }
        bScore2.setText(formatTime(bestTime2));
        bScore3.setText(formatTime(bestTime3));
        bScore4.setText(formatTime(bestTime4));
        bScore5.setText(formatTime(bestTime5));
        // Writes any new time record. The attempt record goes through the same editor and is
        // written by the second apply.
        prefsEditor.apply();
        int totalAttempts = attempts.size() + 1;
        TextView aScore2 = dialogView.findViewById(R.id.aScore2);
        TextView aScore3 = dialogView.findViewById(R.id.aScore3);
        TextView aScore4 = dialogView.findViewById(R.id.aScore4);
        TextView aScore5 = dialogView.findViewById(R.id.aScore5);

        // Same strictly-smaller rule, applied to attempt counts.
        if (!noRecords) {
            switch (digitCount) {
                case 2:
                    if (totalAttempts < bestAttempts2) { bestAttempts2 = totalAttempts; prefsEditor.putInt(getString(R.string.best_attempts_2), bestAttempts2); }
                    break;
                case 3:
                    if (totalAttempts < bestAttempts3) { bestAttempts3 = totalAttempts; prefsEditor.putInt(getString(R.string.best_attempts_3), bestAttempts3); }
                    break;
                case 4:
                    if (totalAttempts < bestAttempts4) { bestAttempts4 = totalAttempts; prefsEditor.putInt(getString(R.string.best_attempts_4), bestAttempts4); }
                    break;
                case 5:
                    if (totalAttempts < bestAttempts5) { bestAttempts5 = totalAttempts; prefsEditor.putInt(getString(R.string.best_attempts_5), bestAttempts5); }
                    break;
            }
        }
        aScore2.setText(formatAttempts(bestAttempts2));
        aScore3.setText(formatAttempts(bestAttempts3));
        aScore4.setText(formatAttempts(bestAttempts4));
        aScore5.setText(formatAttempts(bestAttempts5));
        prefsEditor.apply();

        // Cancelable dialog whose only button is handled by ExitDialogListener with index zero.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.win_title));
        builder.setCancelable(true);
        builder.setNegativeButton(getString(R.string.ok), new ExitDialogListener(this, ZERO_INT));
        builder.setView(dialogView);
        builder.show();
    }

    /**
     * The sentinel prints "-". Otherwise whole minutes and leftover seconds are shown, so 75 gives
     * "1 ", min, "15 ", seg.
     */
    public final String formatTime(long val) {
        if (val == noRecordValue) return "-";
        return (int)(val / 60) + " " + getString(R.string.min) + val % 60 + " " + getString(R.string.seg);
    }

    /**
     * The sentinel prints "-". Otherwise the count is followed by the attempts label.
     */
    public final String formatAttempts(int val) {
        if (val == noRecordValue) return "-";
        return val + " " + getString(R.string.val_intentos);
    }

    /**
     * Setting the chronometer base to now makes elapsed time count from this call. Resets
     * noRecords, history, result views and cells, then draws a new secret.
     */
    public final void startNewGame() {
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
        noRecords = false;
        // A new list and adapter drop the previous game's history from both the field and the
        // view.
        attempts = new ArrayList();
        AttemptAdapter adapter = new AttemptAdapter(this, attempts);
        historyList.setAdapter(adapter);

        // All views are reset and made visible before the switch hides the extras, so the result
        // never depends on the previous game's state.
        resultView1.setText("*");
        resultView2.setText("*");
        resultView3.setText("*");
        resultView4.setText("*");
        resultView5.setText("*");
        resultView1.setVisibility(View.VISIBLE);
        resultView2.setVisibility(View.VISIBLE);
        resultView3.setVisibility(View.VISIBLE);
        resultView4.setVisibility(View.VISIBLE);
        resultView5.setVisibility(View.VISIBLE);
        firstDigit.requestFocus();
        firstDigit.setText("");
        secondDigit.setText("");
        thirdDigit.setText("");
        fourthDigit.setText("");
        fifthDigit.setText("");
        firstDigit.setVisibility(View.VISIBLE);
        secondDigit.setVisibility(View.VISIBLE);
        thirdDigit.setVisibility(View.VISIBLE);
        fourthDigit.setVisibility(View.VISIBLE);
        fifthDigit.setVisibility(View.VISIBLE);

        // Hide the cells beyond the chosen number of digits
        switch (digitCount) {
            // Length 5 has no case because all five cells stay visible.
            case 2:
                resultView3.setVisibility(View.GONE);
                resultView4.setVisibility(View.GONE);
                resultView5.setVisibility(View.GONE);
                thirdDigit.setVisibility(View.GONE);
                fourthDigit.setVisibility(View.GONE);
                fifthDigit.setVisibility(View.GONE);
                break;
            case 3:
                resultView4.setVisibility(View.GONE);
                resultView5.setVisibility(View.GONE);
                fourthDigit.setVisibility(View.GONE);
                fifthDigit.setVisibility(View.GONE);
                break;
            case 4:
                resultView5.setVisibility(View.GONE);
                fifthDigit.setVisibility(View.GONE);
                break;
        }
        // The secret is drawn last, after the UI reset, from the current digitCount.
        generateSecret();
    }
}
