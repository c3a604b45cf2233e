/*
 * Filters the article screen's list by a case-insensitive title substring, reloading the full set
 * first so each query starts from all articles, not from the previous result.
 */
package search;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.ManajemenKeuanganKeluarga.ListArticles;

/** Filters the screen's articles by title; an empty query shows them all again. */
public final class ArticleSearchListener implements SearchView.OnQueryTextListener {
    private final ListArticles activity;

    public ArticleSearchListener(ListArticles activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // A screen opened for one category reloads only that category; otherwise the screen's
        // loadArticles refills the list.
        if (activity.categoryId != ListArticles.DEFAULT_CATEGORY_ID) {
            activity.articles.clear();
            activity.articles.addAll(activity.dbHelper.getArticlesByCategory(activity.categoryId));
        } else {
            activity.loadArticles();
        }
        // toString gives the title, so "debt" keeps titles containing Debt in any case; an empty
        // query keeps everything.
        activity.articles.removeIf(item -> !item.toString().toLowerCase().contains(query.toLowerCase()));
        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        // The refresh is skipped while no adapter is attached.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }
}
