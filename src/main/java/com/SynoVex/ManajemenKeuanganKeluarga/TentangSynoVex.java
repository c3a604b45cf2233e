/*
 * About screen with a toolbar titled "About". One clickable view opens AboutClickListener index 0
 * and another opens index 1. The menu_simple icons are tinted grey_60. resultLauncher starts
 * activities for a result, and its results go to ResultCallback. Any menu selection sets result
 * code 223 with a "title" extra and finishes this activity before acting on the chosen item.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import handlers.AboutClickListener;

import support.MenuIcons;

import compat.ResultCallback;

import java.util.Objects;

public class TentangSynoVex extends AppCompatActivity {
    public static final int DEFAULT_RESULT = 0;
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity reaches STARTED, as the activity result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ResultCallback(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_muamar_dev);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle("About");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.KebijakanPrivasi).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.kontak).setOnClickListener(new AboutClickListener(this, 1));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_simple, menu);
        int warna = getResources().getColor(R.color.grey_60);
        MenuIcons.tint(warna, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The result and finish() come before the id check, so every branch below runs on an
        // activity that is already finishing, including the favorite-list launch.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("title", "Tentang Muamar Dev");
        setResult(223, resultIntent);
        finish();

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.favorite_list) {
            Intent intent = new Intent(getApplicationContext(), ListFavoriteArticles.class);
            resultLauncher.launch(intent);
            return true;
        } else {
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
