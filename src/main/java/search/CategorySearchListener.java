/*
 * Filters the category grid by a case-insensitive title substring after reloading all categories,
 * so both narrowing and widening a query work.
 */
package search;

import androidx.appcompat.widget.SearchView;

import com.SynoVex.ManajemenKeuanganKeluarga.ListCategories;

/** Filters the categories by title; an empty query shows them all again. */
public final class CategorySearchListener implements SearchView.OnQueryTextListener {
    private final ListCategories activity;

    public CategorySearchListener(ListCategories activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        activity.loadCategories();
        // Every title contains the empty string, so an empty query keeps all; "sav" keeps Saving.
        activity.categories.removeIf(item -> !item.toString().toLowerCase().contains(query.toLowerCase()));
        activity.recyclerView.getAdapter().notifyDataSetChanged();
        return true;
    }
}
