/*
 * Lists articles from the app database in a two-column staggered grid. It shows either every row
 * of the items table or only one category's articles, when the "id_cat" extra is non-zero. On
 * first run the database file is created and overwritten from a bundled asset before any query.
 * Tapping a card calls openArticle, which reads this.articles at that position and starts
 * DetailArtikel with id, title and detail extras. The menu adds a search view driven by
 * ArticleSearchListener, a refresh that reruns loadArticles, and links to the favorites and about
 * screens.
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

import adapter.ArticleAdapter;
import adapter.ArticleClickListener;

import database.DatabaseHelper;

import model.Article;

import search.ArticleSearchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class ListArticles extends AppCompatActivity implements ArticleClickListener {

    /**
     * Value of "id_cat" that means no category filter; it is also the default when the extra is
     * missing.
     */
    public static final int DEFAULT_CATEGORY_ID = 0;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    /**
     * Untyped list handed to each new ArticleAdapter and read by openArticle at the tapped
     * position.
     */
    public ArrayList articles;
    public int categoryId;

    /**
     * Performs the same copy as DetailArtikel.copyDatabase but reports the outcome. It returns
     * true after the asset has been fully written over the helper's database file, and false, with
     * the trace printed, if any step threw.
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
     * Back closes this screen directly with finish() instead of the default handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_list2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.setTitle(getIntent().getStringExtra("title"));

        MobileAds.initialize(this, new AdInitListener());

        FrameLayout adLayout = findViewById(R.id.layBanner);

        BannerAdLoader bannerAdLoader = new BannerAdLoader();

        bannerAdLoader.loadBanner(this, adLayout);

        this.dbHelper = new DatabaseHelper(this);

        RecyclerView recyclerView = this.findViewById(R.id.listViewtest);
        this.recyclerView = recyclerView;

        recyclerView.setHasFixedSize(true);

        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        LinearLayout emptyView = findViewById(R.id.noArticles);
        this.emptyView = emptyView;

        this.articles = new ArrayList();

        File dboption = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db");
        boolean dbe = dboption.exists();
        // The copy runs only when the file is missing. If it fails, onCreate returns early,
        // before the first load.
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

        // Example: "id_cat" = 3 loads getArticlesByCategory(3), while a missing extra or 0 takes
        // the loadArticles branch and shows every article.
        int categoryId = getIntent().getIntExtra("id_cat", DEFAULT_CATEGORY_ID);
        this.categoryId = categoryId;

        if(categoryId!= DEFAULT_CATEGORY_ID) {

            articles.clear();

            articles.addAll(dbHelper.getArticlesByCategory(categoryId));
            // No adapter is set for an empty result, so only the empty view is visible.
            if (articles.size() != 0) {
                emptyView.setVisibility(View.GONE);

                ArticleAdapter adapter = new ArticleAdapter(this, this.articles);
                adapter.clickListener = this;
                recyclerView.setAdapter(adapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            loadArticles();
        }
    }

    /**
     * Replaces this.articles with a fresh list, fills it from every row of the items table, and
     * installs a new adapter over that list. With no rows, the empty view is shown instead.
     */
    public final void loadArticles(){

        this.articles = new ArrayList();
        this.articles.clear();

        ArrayList items = new ArrayList();
        DatabaseHelper helper = this.dbHelper;
        helper.openDatabase();
        Cursor cursor = helper.database.rawQuery("SELECT * FROM items", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Relies on the column order of SELECT *: column 0 is read as an int and columns 1 to
            // 3 as strings for the Article constructor.
            items.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        helper.closeDatabase();
        this.articles.addAll(items);
            if (articles.size() != 0) {
                emptyView.setVisibility(View.GONE);

                ArticleAdapter adapter = new ArticleAdapter(this, this.articles);
                adapter.clickListener = this;
                this.recyclerView.setAdapter(adapter);
            } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final void openArticle(int position) {
        // The list is untyped, so each element is checked with instanceof; a non-Article entry
        // makes the tap do nothing.
        if(this.articles.get(position) instanceof Article){
            Article article = (Article) this.articles.get(position);
            try {
                Intent detail = new Intent(ListArticles.this, DetailArtikel.class);
                detail.putExtra("id", article.id);
                // Prefixing "" turns a null field into the text "null" rather than a null extra.
                detail.putExtra("detail", "" + article.detail);
                detail.putExtra("title", "" + article.title);
                startActivity(detail);

                // Runs only if startActivity returned without throwing; any exception is printed
                // and the tap is otherwise ignored.
                BannerAdLoader.onItemOpened(this);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.articles, menu);

        // The search item's action view is a SearchView. Its inner text field and close button are
        // looked up by their appcompat ids so they can be restyled white with a custom clear icon.
        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_clear);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Searchable info comes from this activity's own component, and query text changes go to
        // an ArticleSearchListener built with this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchArticles));
        searchView.setOnQueryTextListener(new ArticleSearchListener(this));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.favorite_list) {
            Intent favListView = new Intent(ListArticles.this, ListFavoriteArticles.class);
            startActivity(favListView);
            return true;
        }

        if (id == R.id.about1) {
            Intent about =new Intent(this, TentangSynoVex.class);
            startActivity(about);
            return true;
        }

        // Refresh always goes through loadArticles, which reads the whole items table whatever
        // categoryId is.
        if (id == R.id.action_refresh) {
            loadArticles();
            return true;
        }

        // Consumes the search item click; the query itself is handled by the listener set in
        // onCreateOptionsMenu.
        if (id == R.id.action_search) {
            return true;
        }

        if (id == android.R.id.home ) {
            finish();
            return true;
        }

        // Unmatched ids show this toast, then fall back to the default handling.
        Toast.makeText(ListArticles.this, "Sorry some Error block app",
                Toast.LENGTH_LONG).show();

        return super.onOptionsItemSelected(item);
    }
}
