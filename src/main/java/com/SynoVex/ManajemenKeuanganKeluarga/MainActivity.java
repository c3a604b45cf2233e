/*
 * Builds the home screen of five menu cards, each handled by MenuItemClickListener with indices 0
 * to 4. A Handler-posted ProgressBarHider manages the progress bar. When the GDPR helper's
 * "is_first_install" flag is false, onCreate builds consent request parameters with debug settings
 * and submits a ConsentRequestTask to the consent state's executor. Success and failure are
 * reported back through callbacks that hold the helper. The banner ad then loads. If
 * "location_consent" in my_app_preferences is false, a dialog with LocationConsentListener asks
 * for location consent, and onRequestPermissionsResult logs the outcome of request code 1.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import support.ConsentPlatform;
import support.ConsentState;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.BannerAdLoader;
import com.SynoVex.ManajemenKeuanganKeluarga.helper.GDPRHelper;

import settings.DebugSettings;

import handlers.LocationConsentListener;
import handlers.MenuItemClickListener;
import handlers.ProgressBarHider;

import compat.ConsentUpdateCallback;

import params.RequestParameters;

import startup.StartupTasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import requests.ConsentRequestTask;

import debug.DebugSettingsBuilder;

import executors.ConsentExecutorHolder;

import callbacks.ConsentFailureCallback;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Kept as a field so the posted ProgressBarHider can reach it through this activity.
     */
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        progressBar = findViewById(R.id.progress_indeterminate);

        ImageView imageView = findViewById(R.id.gambar_kategori);
        imageView.setImageResource(R.drawable.icon_kategori_depan);
        ImageView imageViewArticles = findViewById(R.id.gambar_artikel);
        imageViewArticles.setImageResource(R.drawable.icon_artikel_depan);
        ImageView imageViewFavorite = findViewById(R.id.gambar_bookmark);
        imageViewFavorite.setImageResource(R.drawable.icon_favorite_depan);
        ImageView imageViewRate = findViewById(R.id.gambar_rate);
        imageViewRate.setImageResource(R.drawable.icon_rate_depan);
        ImageView imageViewAbout = findViewById(R.id.gambar_about);
        imageViewAbout.setImageResource(R.drawable.icon_about);

        CardView menuKategori = findViewById(R.id.menu_kategori);
        menuKategori.setOnClickListener(new MenuItemClickListener(this, 0));

        CardView menuArtikel = findViewById(R.id.menu_artikel);
        menuArtikel.setOnClickListener(new MenuItemClickListener(this, 1));

        CardView beriNilai = findViewById(R.id.beri_nilai);
        beriNilai.setOnClickListener(new MenuItemClickListener(this, 2));

        CardView bookmark = findViewById(R.id.bookmark);
        bookmark.setOnClickListener(new MenuItemClickListener(this, 3));

        CardView tentang = findViewById(R.id.tentangIMKDev);
        tentang.setOnClickListener(new MenuItemClickListener(this, 4));

        Handler handler = new Handler();
        // The Handler itself is passed along so the runnable can use it to post itself again or
        // schedule later work.
        handler.post(new ProgressBarHider(this, handler));

        // Stays null unless hashing succeeds, and it is added to the test device list even when it
        // is null.
        String hashedDeviceId = null;
        StartupTasks.run(null);
        GDPRHelper gdprHelper = new GDPRHelper(this);

        if (!gdprHelper.preferences.getBoolean("is_first_install", false)) {
            DebugSettingsBuilder debugBuilder = new DebugSettingsBuilder(gdprHelper.activity);
            // Debug geography 1 is applied together with the hashed test device id below.
            debugBuilder.debugGeography = 1;
            try {
                // SHA-256 of the test device id, as lowercase hex
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest("YOUR_TEST_DEVICE_ID".getBytes(StandardCharsets.UTF_8));
                StringBuilder hexBuilder = new StringBuilder();
                for (byte b : digest) {
                    // b & 0xff turns the signed byte into 0–255, and single-digit values get a
                    // leading zero. For example, 0x0a gives "0a" and -1 gives "ff", so the 32-byte
                    // digest becomes 64 hex characters.
                    String hex = Integer.toHexString(b & 0xff);
                    if (hex.length() == 1) {
                        hexBuilder.append('0');
                    }
                    hexBuilder.append(hex);
                }
                hashedDeviceId = hexBuilder.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            debugBuilder.testDeviceIds.add(hashedDeviceId);
            DebugSettings debugSettings = debugBuilder.build();
            RequestParameters parametersBuilder = new RequestParameters();
            parametersBuilder.debugSettings = debugSettings;
            parametersBuilder.underAgeOfConsent = false;
            // The final parameters are copied from the configured instance through its copy
            // constructor.
            RequestParameters parameters = new RequestParameters(parametersBuilder);
            ConsentState consentState = ConsentPlatform.get(gdprHelper.activity).informationProvider.obtain();
            gdprHelper.consentState = consentState;
            Activity activity = gdprHelper.activity;
            ConsentUpdateCallback onUpdated = new ConsentUpdateCallback(gdprHelper);
            ConsentFailureCallback onFailure = new ConsentFailureCallback(gdprHelper);
            // pending is set under consentState.lock before the task is submitted, so it is
            // already true when the task starts on the executor.
            synchronized (consentState.lock) {
                consentState.pending = true;
            }
            ConsentExecutorHolder executorHolder = consentState.executorHolder;
            executorHolder.executor.execute(
                    new ConsentRequestTask(executorHolder, activity, parameters, onUpdated, onFailure));
            Log.d("GDPRHelper", "Checking for consent...");
        }

        // The ad SDK is initialized through BannerAdLoader before the banner is requested.
        BannerAdLoader.initialize(this);
        // Mengakses FrameLayout
        FrameLayout layoutBanner = findViewById(R.id.layBanner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader();
        bannerAdLoader.loadBanner(this, layoutBanner);

        // Check if the user has already given consent.
        SharedPreferences prefs = getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
        boolean locationConsent = prefs.getBoolean("location_consent", false);

        // If the user has not given consent, request consent.
        if (!locationConsent) {
            // The dialog has only a neutral "Ok" button, so every dismissal through that button
            // goes to LocationConsentListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
            builder.setTitle("Location data").setMessage(getString(R.string.en_location)).setNeutralButton("Ok", new LocationConsentListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // The user has already given consent.
            Log.d("MyApp", "Location consent has already been given.");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Checking the length first handles the empty result arrays Android delivers when a
            // permission request is interrupted; only the first permission's result is read.
            if (grantResults.length > DEFAULT_FLAG && grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED) {
                // Izin lokasi telah diberikan.
                Log.d("MyApp", "Location permission granted.");
            } else {
                // Izin lokasi tidak diberikan.
                Log.d("MyApp", "Location permission denied.");
            }
        }
    }


}
