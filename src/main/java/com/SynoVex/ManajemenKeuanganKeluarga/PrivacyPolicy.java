/*
 * Shows the bundled privasi.html asset in a WebView under a toolbar titled "Privacy Policy" with
 * an up button. The menu_simple icons are tinted grey_60. Its favorite item opens
 * ListFavoriteArticles, the up button finishes the screen, and any other id shows an error toast
 * before passing to the superclass.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import support.MenuIcons;

import java.util.Objects;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privasi_kebijakan1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Privacy Policy");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webView);

        // Setting a plain WebViewClient keeps link navigation inside this WebView rather than
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Wide viewport mode makes the page's viewport meta tag control the layout width.
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl("file:///android_asset/privasi.html");
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_simple, menu);
        // Tint colour for every menu icon, applied by MenuIcons.tint.
        int warna = getResources().getColor(R.color.grey_60);
        MenuIcons.tint(warna, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.favorite_list) {
            startActivity(new Intent(this, ListFavoriteArticles.class));
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            // Unmatched ids show this toast and then still reach the superclass handler.
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        }

        return super.onOptionsItemSelected(item);
    }
}
