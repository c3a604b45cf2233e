/*
 * Opens the detail screen for a tapped favourite, passing its id, title and detail together with a
 * favorite flag set to true.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.SynoVex.ManajemenKeuanganKeluarga.DetailArtikel;
import com.SynoVex.ManajemenKeuanganKeluarga.ListFavoriteArticles;

import model.Article;

/** A tapped favourite opens its detail, marked as a favourite. */
public final class ArticleClickListener implements AdapterView.OnItemClickListener {
    private final ListFavoriteArticles activity;

    public ArticleClickListener(ListFavoriteArticles activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's articles list, so that list must be the one the list
        // view's adapter shows; after a search filter both hold the same narrowed rows.
        Article article = (Article) activity.articles.get(position);
        activity.startActivity(new Intent(activity, DetailArtikel.class)
                .putExtra("id", article.id)
                .putExtra("title", article.title)
                .putExtra("detail", article.detail)
                .putExtra("favorite", true));
    }
}
