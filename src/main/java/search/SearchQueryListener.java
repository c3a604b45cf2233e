/*
 * Filters the favourites list view by a case-insensitive title substring, reloading all favourites
 * first so each query starts from the full set.
 */
package search;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;

import com.SynoVex.ManajemenKeuanganKeluarga.ListFavoriteArticles;

/** Filters the favourites by title; an empty query shows them all again. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private final ListFavoriteArticles activity;

    public SearchQueryListener(ListFavoriteArticles activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        activity.loadFavorites();
        activity.articles.removeIf(item -> !item.toString().toLowerCase().contains(query.toLowerCase()));
        // The cast assumes an ArrayAdapter, as the favourites ArticleAdapter is;
        // notifyDataSetChanged redraws from the list that adapter was given.
        ArrayAdapter adapter = (ArrayAdapter) activity.listView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }
}
