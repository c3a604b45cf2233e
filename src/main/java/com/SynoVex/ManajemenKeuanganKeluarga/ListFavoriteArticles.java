/*
 * Shows the user's favorite articles from a local SQLite database and refreshes the list whenever
 * the screen returns to the foreground or the refresh item is chosen. On first run, before
 * anything is read, it copies the database file from the app's assets into the database path. Each
 * load joins the favorite and items tables through dbHelper, rebuilds articles, and swaps in a new
 * ArticleAdapter. Taps on rows go to ArticleClickListener, and search text goes to
 * SearchQueryListener. Both receive this activity.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.BannerAdLoader;
import com.google.android.gms.ads.MobileAds;

import callback.AdInitListener;
import handlers.ArticleClickListener;

import adapters.ArticleAdapter;

import database.DatabaseHelper;

import model.Article;

import search.SearchQueryListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class ListFavoriteArticles extends AppCompatActivity {
    /**
     * Row count that means "no favorites"; loadFavorites compares the list size with it to choose
     * between the list and the empty view.
     */
    public static final int INITIAL_COUNT = 0;
    public ListView listView;
    public DatabaseHelper dbHelper;
    /**
     * Raw list of Article objects, replaced by a new list on every loadFavorites call rather than
     * cleared.
     */
    public ArrayList articles;
    public LinearLayout emptyLayout;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_articles_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // requireNonNull fails fast if the layout toolbar did not install an action bar; the
        // following calls depend on that check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The screen title comes from the launching intent's "title" extra; without that extra the
        // title is set to null.
        setTitle(getIntent().getStringExtra("title"));

        MobileAds.initialize(this, new AdInitListener());

        FrameLayout layoutBanner = findViewById(R.id.layBanner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader();
        bannerAdLoader.loadBanner(this, layoutBanner);

        dbHelper = new DatabaseHelper(this);
        listView = findViewById(R.id.listViewtest);
        emptyLayout = findViewById(R.id.noArticles);

        File database = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db");
        //Check the database file exists or not.
        if (!database.exists()) {
            // Opening and closing through the helper first lets it create the database at its
            // path; the asset copy then writes over that file.
            dbHelper.getReadableDatabase();
            // Close the connection opened for checking the database exists or not
            dbHelper.close();
            try {
                if (!copyDatabaseFromAssets(this)) {
                    // When the copy reports failure, the rest of setup is skipped, including
                    // the item click listener.
                    return;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // On a first open this load is followed by the one in onResume, so the query runs twice.
        loadFavorites();
        listView.setOnItemClickListener(new ArticleClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload the list of favorite articles every time the activity is opened
        loadFavorites();
    }

    /**
     * Reads every favorite article into a new list. A non-empty result gets a fresh adapter; an
     * empty one shows emptyLayout over an empty adapter, so no old rows stay listed.
     */
    public final void loadFavorites() {
        // Rows collect into a local list and replace articles only after the cursor is closed, so
        // a failed query leaves the previous list in place.
        ArrayList list = new ArrayList<>();
        dbHelper.openDatabase();
        // Favorite ids joined with their article rows
        Cursor cursor = dbHelper.database.rawQuery("SELECT distinct items.*  FROM favorite, items where favorite.id = items.id",
                null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and the empty view is shown.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column positions follow the items table's own column order because of items.*: the
            // integer id first, then three text columns.
            list.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        // The database is closed on every call, so each caller of loadFavorites gets a freshly
        // opened connection and leaves nothing open.
        dbHelper.closeDatabase();
        articles = list;
        if (articles.size() != INITIAL_COUNT) {
            emptyLayout.setVisibility(View.GONE);
            ArticleAdapter adapter = new ArticleAdapter(this, articles);
            listView.setAdapter(adapter);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setAdapter(new ArticleAdapter(this, articles));
        }

    }

    /**
     * Streams the asset database over the file at the helper's database path, returning true after
     * a full copy. Any exception is printed, and the method returns false.
     */
    public final boolean copyDatabaseFromAssets(Context context) {
        try {
            InputStream in = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");
            // A second helper supplies only the target path. Its connection is closed before
            // writing so that no open handle refers to the file being replaced.
            SQLiteDatabase mDb = new DatabaseHelper(context).getReadableDatabase();
            String outFileName = mDb.getPath();
            mDb.close();
            OutputStream out = new FileOutputStream(outFileName);

            // if bytes can be read from original file, write them to new file
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1; for example, a 2500-byte asset is
            // written as 1024 + 1024 + 452 bytes.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
            out.close();
            in.close();
            Log.w("MainActivity", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The search action comes from menu_setting; its view is restyled for a dark toolbar by
        // turning the text and hint white and replacing the clear icon.
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_clear);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Uses this activity's own searchable configuration, and query text changes go to
        // SearchQueryListener rather than to a separate search activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchArticles));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.homepage) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            return true;
        } else if (id == R.id.about1) {
            startActivity(new Intent(getApplicationContext(), TentangSynoVex.class));
            return true;
        } else if (id == R.id.action_refresh) {
            loadFavorites();
            return true;
        } else if (id == R.id.action_search) {
            // Returning true lets the SearchView action view handle expansion itself.
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            // Unmatched ids show the toast and then still fall through to the superclass handler.
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        }

        return super.onOptionsItemSelected(item);
    }

}
