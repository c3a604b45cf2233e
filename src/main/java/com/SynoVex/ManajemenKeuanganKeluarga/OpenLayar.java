/*
 * Splash screen that applies the typeface from FontProvider to its call-to-action text and starts
 * a SplashTimer tied to this activity. The running timer is kept in splashTimer so onDestroy can
 * cancel it. isPaused is true between onPause and onResume and is public for code holding the
 * activity.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import support.FontProvider;

import handlers.SplashTimer;

public class OpenLayar extends AppCompatActivity {
    public boolean isPaused = false;
    public CountDownTimer splashTimer;

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        TextView callToActionText = findViewById(R.id.callToActionTextView);
        Typeface typeface = FontProvider.load(this);
        callToActionText.setTypeface(typeface);
        // start() returns the timer itself, so the field holds the running instance that onDestroy
        // cancels.
        splashTimer = new SplashTimer(this).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
    }
}
