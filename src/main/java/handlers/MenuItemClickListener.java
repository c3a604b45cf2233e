/*
 * Turns a tap on a home card into one started screen, chosen by the card index given at
 * construction.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.SynoVex.ManajemenKeuanganKeluarga.ListArticles;
import com.SynoVex.ManajemenKeuanganKeluarga.ListCategories;
import com.SynoVex.ManajemenKeuanganKeluarga.ListFavoriteArticles;
import com.SynoVex.ManajemenKeuanganKeluarga.MainActivity;
import com.SynoVex.ManajemenKeuanganKeluarga.TentangSynoVex;

/** A home card: 0 categories, 1 all articles, 2 rate the app in the store, 3 favourites, 4 about. */
public final class MenuItemClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int item;

    public MenuItemClickListener(MainActivity activity, int item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Any index other than 0 to 3, negatives included, reaches the default branch and opens
        // the about screen.
        switch (item) {
            case 0:
                // The title extras are fixed English strings, not string resources.
                intent = new Intent(activity, ListCategories.class).putExtra("title", "Categories");
                break;
            case 1:
                intent = new Intent(activity, ListArticles.class).putExtra("title", "All articles");
                break;
            case 2:
                // The store link is built from getPackageName, so it points at this app's own
                // listing under any package id.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()));
                break;
            case 3:
                intent = new Intent(activity, ListFavoriteArticles.class).putExtra("title", "Favorites");
                break;
            default:
                intent = new Intent(activity, TentangSynoVex.class);
        }
        // Every branch assigns the intent, so each tap starts exactly one screen.
        activity.startActivity(intent);
    }
}
