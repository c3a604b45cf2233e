/*
 * Lists every row of the categories table in a two-column staggered grid, after creating and
 * overwriting the database from a bundled asset on first run. A tap calls openCategory, which
 * opens ListArticles with the category's id as "id_cat" and its title, so that screen shows only
 * that category. The menu is inflated from the same resource as the article list. It adds a search
 * view driven by CategorySearchListener, a refresh that reruns loadCategories, and links to the
 * favorites and about screens.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.SynoVex.ManajemenKeuanganKeluarga.helper.BannerAdLoader;
import com.google.android.gms.ads.MobileAds;

import callback.AdInitListener;

import adapter.CategoryAdapter;
import adapter.CategoryClickListener;

import database.DatabaseHelper;

import model.Category;

import search.CategorySearchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class ListCategories extends AppCompatActivity implements CategoryClickListener {

    public static final int DEFAULT_VALUE = 0;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    /**
     * Untyped list handed to each CategoryAdapter and read by openCategory at the tapped position;
     * loadCategories clears and refills this same object.
     */
    public ArrayList categories;

    /**
     * Returns true once the asset has been written over the helper's database file, and false
     * after printing any exception; on false, onCreate stops before loading categories.
     */
    public final boolean copyDatabase(Context context)  {
        try {

            InputStream assetsDB =  context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

            SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
            String outFileName = db.getPath();
            db.close();
            OutputStream dbOut = new FileOutputStream(outFileName);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = assetsDB.read(buffer))>0){
                dbOut.write(buffer, 0, length);
            }

            dbOut.flush();
            dbOut.close();
            assetsDB.close();
            Log.w("MainActivity","DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Back keeps the default handling, whereas ListArticles calls finish() directly.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getIntent().getStringExtra("title"));

        MobileAds.initialize(this, new AdInitListener());

        FrameLayout adLayout = findViewById(R.id.layBanner);

        BannerAdLoader bannerAdLoader = new BannerAdLoader();

        bannerAdLoader.loadBanner(this, adLayout);

        this.dbHelper = new DatabaseHelper(this);

        RecyclerView recyclerView = this.findViewById(R.id.listViewtest);
        this.recyclerView = recyclerView;

        recyclerView.setHasFixedSize(true);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        LinearLayout emptyView = findViewById(R.id.noArticles);
        this.emptyView = emptyView;

        this.categories = new ArrayList();

        File dboption = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db");
        boolean dbe = dboption.exists();
        // On first run the database is created, then replaced with the asset. If the copy fails,
        // onCreate returns before the first load.
        if (!dbe) {
            dbHelper.getReadableDatabase();
            dbHelper.close();
            try {
                if(!copyDatabase(this)){
                    return;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        loadCategories();
    }

    /**
     * Hides the empty view, clears the shared list, reads every category row and sets a fresh
     * adapter. The empty view is not shown again here, so an empty table gives an empty grid.
     */
    public final void loadCategories() {

        this.emptyView.setVisibility(View.GONE);
        this.categories.clear();

        ArrayList items = new ArrayList();
        DatabaseHelper helper = this.dbHelper;
        helper.openDatabase();
        Cursor cursor = helper.database.rawQuery("SELECT * FROM categories", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column 0 is read as an int and columns 1 and 2 as strings, in the order SELECT *
            // returns them.
            items.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        helper.closeDatabase();
        this.categories.addAll(items);

        CategoryAdapter adapter = new CategoryAdapter(this, this.categories);
        adapter.clickListener = this;
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void openCategory(int position) {
        // The list is untyped, so a non-Category entry makes the tap do nothing.
        if(this.categories.get(position) instanceof Category){
            Category category = (Category) this.categories.get(position);

            Intent intent = new Intent(ListCategories.this, ListArticles.class);
            // ListArticles treats an "id_cat" of 0 as no filter, so a category whose id is 0 would
            // list every article. A null title is passed as the text "null" because of the ""
            // prefix.
            intent.putExtra("id_cat", category.id);
            intent.putExtra("title", "" + category.title);
            startActivity(intent);

            // Called after the new activity has been started; unlike in ListArticles, this call is
            // not wrapped in a try block.
            BannerAdLoader.onItemOpened(this);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.articles, menu);

        // The menu resource is shared with the article list; only the query hint and the listener
        // differ.
        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_clear);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchCategorie));


        searchView.setOnQueryTextListener(new CategorySearchListener(this));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.favorite_list) {
            Intent favListView = new Intent(ListCategories.this, ListFavoriteArticles.class);
            startActivity(favListView);
            return true;
        }

        if (id == R.id.about1) {
            Intent about =new Intent(ListCategories.this, TentangSynoVex.class);
            startActivity(about);
            return true;
        }

        // Refresh reruns the full category query and replaces the adapter.
        if (id == R.id.action_refresh) {
            loadCategories();
            return true;
        }

        if (id == R.id.action_search) {
            return true;
        }

        if (id == android.R.id.home ) {
            finish();
            return true;
        }

        // Unmatched ids show this toast before falling back to the default handling.
        Toast.makeText(ListCategories.this, "Sorry some Error block app",
                Toast.LENGTH_LONG).show();

        return super.onOptionsItemSelected(item);
    }


}
