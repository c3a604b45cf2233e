/*
 * Robolectric tests of the list and detail screens over the bundled database: the category grid
 * with search and opening a category's articles, article lists for one, all or an unknown
 * category, the list menus, and adding, listing and removing a favourite. Its static helpers start
 * a screen, find a toolbar menu item, type a search query and tap a recycler row; other test
 * classes reuse start and tap.
 */
package com.SynoVex.ManajemenKeuanganKeluarga;

import static com.SynoVex.ManajemenKeuanganKeluarga.HomeScreensTest.assertOpens;
import static com.SynoVex.ManajemenKeuanganKeluarga.HomeScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Categories, articles, the article screen and favourites, on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * setup drives the screen through create, start and resume, so its lists are loaded before the
     * test reads them.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The item is looked up in the toolbar's menu, so the screen must have inflated its menu into
     * the view with id toolbar.
     */
    static MenuItem menuItem(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * setQuery with submit false fires only onQueryTextChange, which each search listener uses to
     * filter.
     */
    static void search(Activity activity, String query) {
        ((SearchView) menuItem(activity, R.id.action_search).getActionView()).setQuery(query, false);
    }

    /**
     * Measuring and laying out the list at 480 by 2000 pixels creates holders for the visible
     * rows; without a layout, findViewHolderForAdapterPosition finds no holder.
     */
    static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void categoriesFillTheGridSearchAndOpenTheirArticles() {
        ListCategories categories = start(ListCategories.class, new Intent());
        RecyclerView grid = categories.recyclerView;
        // The bundled database holds three categories, laid out in a two-column staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());

        // A query matching nothing empties the grid, and an empty query restores all three, so
        // each search reloads before it filters.
        search(categories, "nothing like this");
        assertEquals(0, grid.getAdapter().getItemCount());
        search(categories, "");
        assertEquals(3, grid.getAdapter().getItemCount());
        // After filtering on "sav" the only row is Saving, so tapping position 0 must open the
        // articles of category 2 with that title.
        search(categories, "sav");
        tap(grid, 0);
        Intent articles = next(categories);
        assertOpens(ListArticles.class, articles);
        assertEquals(2, articles.getIntExtra("id_cat", 0));
        assertEquals("Saving", articles.getStringExtra("title"));
    }

    @Test
    public void articlesOfOneCategoryOfAllOrNone() {
        // Without id_cat the screen lists all six articles, and "debt" matches two of their
        // titles.
        ListArticles all = start(ListArticles.class, new Intent());
        assertEquals(6, all.recyclerView.getAdapter().getItemCount());
        search(all, "debt");
        assertEquals(2, all.recyclerView.getAdapter().getItemCount());

        // Category 1 has two articles; position 1 is Tracking Daily Spending, with id 2 and a
        // detail mentioning receipts.
        ListArticles budget = start(ListArticles.class, new Intent().putExtra("id_cat", 1));
        assertEquals(2, budget.recyclerView.getAdapter().getItemCount());
        tap(budget.recyclerView, 1);
        Intent detail = next(budget);
        assertOpens(DetailArtikel.class, detail);
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals("Tracking Daily Spending", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("detail").contains("receipts"));

        // Category 99 has no articles, so the empty view is shown instead of rows.
        ListArticles none = start(ListArticles.class, new Intent().putExtra("id_cat", 99));
        assertEquals(View.VISIBLE, none.emptyView.getVisibility());
    }

    @Test
    public void listMenusRefreshAndOpenFavoritesAboutAndHome() {
        ListCategories categories = start(ListCategories.class, new Intent());
        // Refresh after a search brings back all three categories, so it reloads rather than
        // keeping the filtered list.
        search(categories, "sav");
        shadowOf(categories).clickMenuItem(R.id.action_refresh);
        assertEquals(3, categories.recyclerView.getAdapter().getItemCount());
        shadowOf(categories).clickMenuItem(R.id.favorite_list);
        assertOpens(ListFavoriteArticles.class, next(categories));
        shadowOf(categories).clickMenuItem(R.id.about1);
        assertOpens(TentangSynoVex.class, next(categories));

        ListFavoriteArticles favorites = start(ListFavoriteArticles.class, new Intent());
        shadowOf(favorites).clickMenuItem(R.id.homepage);
        assertOpens(MainActivity.class, next(favorites));
        // The toolbar's up button finishes the screen instead of starting another.
        shadowOf(favorites).clickMenuItem(android.R.id.home);
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void favoriteAddedInDetailIsListedAndRemoved() {
        // No favourite is stored yet in a fresh test, so the empty layout is visible.
        ListFavoriteArticles favorites = start(ListFavoriteArticles.class, new Intent());
        assertEquals(View.VISIBLE, favorites.emptyLayout.getVisibility());

        Intent article = new Intent().putExtra("id", 3).putExtra("title", "Starting an Emergency Fund")
                .putExtra("detail", "<p>Fund</p>");
        DetailArtikel detail = start(DetailArtikel.class, article);
        // Selecting the favourite item on an unstored article adds it; a new detail screen for the
        // same id then shows the checked icon, so the state is read back from storage rather than
        // kept in the screen.
        detail.onOptionsItemSelected(menuItem(detail, R.id.action_Favorite));
        assertEquals("Was added to favorites", ShadowToast.getTextOfLatestToast());
        DetailArtikel again = start(DetailArtikel.class, article);
        assertEquals(R.drawable.ic_favorite_checked,
                shadowOf(menuItem(again, R.id.action_Favorite).getIcon()).getCreatedFromResId());

        // onResume is called directly so the already open favourites screen reloads after the
        // detail screen changed the stored favourites.
        favorites.onResume();
        assertEquals(1, favorites.listView.getAdapter().getCount());
        search(favorites, "nothing like this");
        assertEquals(0, favorites.listView.getAdapter().getCount());
        search(favorites, "");
        // The intent from tapping the favourite must carry favorite true for the detail screen.
        favorites.listView.performItemClick(null, 0, 0);
        Intent opened = next(favorites);
        assertTrue(opened.getBooleanExtra("favorite", false));

        DetailArtikel fromList = start(DetailArtikel.class, opened);
        // Opened from favourites, the same menu item removes the article and resets the icon;
        // after another resume the list is empty again.
        fromList.onOptionsItemSelected(menuItem(fromList, R.id.action_Favorite));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite,
                shadowOf(menuItem(fromList, R.id.action_Favorite).getIcon()).getCreatedFromResId());
        favorites.onResume();
        assertEquals(View.VISIBLE, favorites.emptyLayout.getVisibility());
        assertEquals(0, favorites.listView.getAdapter().getCount());
    }
}
