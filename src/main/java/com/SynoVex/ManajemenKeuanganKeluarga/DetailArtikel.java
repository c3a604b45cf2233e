/*
 * Shows one article passed in through the intent extras: the title goes to the action bar and a
 * text view, and the HTML body is wrapped in a page template and loaded into a WebView. On first
 * run it fills the app database from a bundled asset, then requests a banner ad and a native ad,
 * the native request using the GDPRHelper placed in NativeAdConsent. The options menu shows
 * whether the article id has a row in the favorite table and lets the user toggle it.
 * onCreateOptionsMenu must run before any toggle, because it stores the Menu whose icon
 * onOptionsItemSelected swaps.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import b4.d0_2;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.BannerAdLoader;
import com.SynoVex.ManajemenKeuanganKeluarga.helper.GDPRHelper;
import com.SynoVex.ManajemenKeuanganKeluarga.helper.NativeAdConsent;
import com.SynoVex.ManajemenKeuanganKeluarga.helper.NativeAdLoadListener;
import com.SynoVex.ManajemenKeuanganKeluarga.helper.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ig;

import callback.AdInitListener;

import database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import n2.l_2;

import z3.y2_2;

public class DetailArtikel extends AppCompatActivity {

    public WebView webView;
    public DatabaseHelper dbHelper;
    /**
     * Kept from onCreateOptionsMenu so a later favorite toggle can change the icon of item 0; it
     * is null until the menu has been created.
     */
    public Menu menu;

    /**
     * Tracks whether this article is in the favorite table. It is set from the intent flag or a
     * query when the menu is built, then flipped by each toggle.
     */
    public boolean favorite = false;
    /**
     * Article id from the "id" extra, or 0 when the extra is absent; it is the key written to and
     * read from the favorite table.
     */
    public int articleId;

    /**
     * Overwrites the helper's database file with the bundled asset. The helper is opened readable
     * only to learn the file path it uses, and that connection is closed before the file is
     * rewritten. Any exception is printed and swallowed, so the caller is never told that the copy
     * failed.
     */
    public static void copyDatabase(Context context)  {
        try {

            InputStream assetsDB =  context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

            SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
            String outFileName = db.getPath();
            db.close();
            OutputStream dbOut = new FileOutputStream(outFileName);

            // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = assetsDB.read(buffer))>0){
                dbOut.write(buffer, 0, length);
            }

            dbOut.flush();
            dbOut.close();
            assetsDB.close();
            Log.w("MainActivity2","DB copied");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_artikel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.setTitle(getIntent().getStringExtra("title"));
        TextView titleView = findViewById(R.id.title);
        titleView.setText(getIntent().getStringExtra("title"));
        this.articleId = getIntent().getIntExtra("id", 0);
        webView = findViewById(R.id.webView1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient());

        // The article HTML from the "detail" extra is placed unescaped inside a template that sets
        // the viewport, 170% line height, justified text and 60px bottom padding. If the extra is
        // missing, string concatenation inserts the text "null" as the body.
        String styledHtml = "<html><head><meta name='viewport' content='width=device-width, user-scalable=yes' >" +
                "<style>body {line-height: 170%;text-align:justify;}</style>" +
                "</head><body style='padding-bottom:60px; max-width: 100%; width:auto; height: auto;'>" +
                getIntent().getStringExtra("detail") +"</body></html>";
        // With a null base URL the page loads against about:blank, so the article has no base for
        // resolving relative links.
        webView.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null);
        this.dbHelper = new DatabaseHelper(this);
        // The asset is copied only when no file of this name exists in the app's database
        // directory, so later launches reuse the existing file. copyDatabase logs its own
        // failures, so onCreate goes on to the ads either way.
        File dboption = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db");
        boolean dbe = dboption.exists();
        if (!dbe) {
            dbHelper.getReadableDatabase();
            dbHelper.close();
            try {
                copyDatabase(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        FrameLayout adLayout = findViewById(R.id.layBanner);

        BannerAdLoader bannerAdLoader = new BannerAdLoader();

        bannerAdLoader.loadBanner(this, adLayout);

        final FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        String AD_UNIT_ID = getString(R.string.admob_native_id);

        // The shared field is assigned before the ad request below reads it through
        // NativeAdConsent.gdprHelper.
        NativeAdConsent.gdprHelper = new GDPRHelper(this);

        MobileAds.initialize(this, new AdInitListener());

        AdLoader.Builder builder = new AdLoader.Builder(this, AD_UNIT_ID);
        builder.forNativeAd(new NativeAdLoadListener(this,frameLayout));

        // The options are built as l_2 objects and passed inside an ig to builder.b.y0. A
        // RemoteException there is handed to d0_2.k, and the loader is still built and used
        // afterwards.
        l_2 optionsBuilder = new l_2(1);
        l_2 options = new l_2(optionsBuilder);
        try {
            builder.b.y0(new ig(4, false, -1, false, 1,
                    new y2_2(options), false, 0, 0, false));
        } catch (RemoteException e) {
            d0_2.k("Failed to specify native ad options", e);
        }

        builder.withAdListener(new NativeAdListener());

        AdLoader adLoader = builder.build();

        // requestKey is read from the helper first and then passed back into buildAdRequest on
        // that same helper.
        String requestKey = NativeAdConsent.gdprHelper.requestKey();
        adLoader.loadAd(NativeAdConsent.gdprHelper.buildAdRequest(requestKey));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.menu=menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.details, menu);

        Intent intent = getIntent();
        // When the caller already marks the article as a favorite, the database lookup is skipped
        // entirely.
        if(intent.getBooleanExtra("favorite", false)){
            favorite = true;
            // The favorite icon is the first item of R.menu.details, here as in
            // onOptionsItemSelected.
            MenuItem fav = menu.getItem(0);
            fav.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_checked));
        } else {
            boolean result;
            int id = this.articleId;
            DatabaseHelper helper = this.dbHelper;
            helper.openDatabase();
            // The id is an int, so concatenating it gives a plain numeric filter; for example, id
            // 12 yields "where id =12".
            Cursor cursor = helper.database.rawQuery("SELECT *  FROM favorite where id =" + id, null);
            cursor.moveToFirst();
            // Any row counts as a favorite; the cursor and database are closed either way.
            if (!cursor.isAfterLast()) {
                cursor.close();
                helper.closeDatabase();
                result = true;
            } else {
                cursor.close();
                helper.closeDatabase();
                result = false;
            }
            if (result) {
                favorite = true;
                MenuItem fav = menu.getItem(0);
                fav.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite_checked));
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Toggles membership in the favorite table. When the article is not a favorite a row is
        // inserted; otherwise rows with its id are deleted. Then the field flips, the icon of item
        // 0 is swapped and a toast is shown. Each branch opens its own writable connection and
        // closes it after its single statement.
        if (id == R.id.action_Favorite) {
            if(!favorite){
                int artic = this.articleId;
                DatabaseHelper helper = this.dbHelper;
                SQLiteDatabase db = helper.getWritableDatabase();

                SQLiteStatement stmt = db.compileStatement("INSERT INTO favorite (id) VALUES (?)");
                stmt.bindDouble(1, artic);
                stmt.execute();
                db.close();

                favorite = true;
                MenuItem fav = menu.getItem(0);
                fav.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_favorite_checked));
                Toast.makeText(this, "Was added to favorites", Toast.LENGTH_LONG).show();
            } else{
                int artic = this.articleId;
                DatabaseHelper helper = this.dbHelper;
                SQLiteDatabase db = helper.getWritableDatabase();

                SQLiteStatement stmt = db.compileStatement("delete from favorite where id=?");
                if (artic != 0) {
                    stmt.bindString(1, String.valueOf(artic));
                }
                stmt.execute();
                db.close();

                favorite = false;
                MenuItem fav = menu.getItem(0);
                fav.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_favorite));
                Toast.makeText(this, "Removed from favorites", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        // The favorites list and the about screen are started on top of this one; Up finishes this
        // activity.
        if (id == R.id.favorite_list) {
            Intent favoriteListView = new Intent(DetailArtikel.this, ListFavoriteArticles.class);
            startActivity(favoriteListView);
            return true;
        }

        if (id == R.id.about1) {
            Intent about =new Intent(getApplicationContext(), TentangSynoVex.class);
            startActivity(about);
            return true;
        }

        if (id == android.R.id.home ) {
            finish();
            return true;
        }

        // Any item id not matched above shows this toast and then falls through to the default
        // handling.
        Toast.makeText(DetailArtikel.this, "Sorry some Error block app",
                Toast.LENGTH_LONG).show();

        return super.onOptionsItemSelected(item);
    }
}
