package adapter;

import android.content.Context;

import java.util.List;

/** The article grid's adapter: rows as in CategoryAdapter, a tap opens the article. */
public class ArticleAdapter extends CategoryAdapter {
    /**
     * This field hides CategoryAdapter's clickListener of the same name; taps go through this one.
     */
    public ArticleClickListener clickListener;

    public ArticleAdapter(Context context, List articles) {
        super(context, articles);
    }

    @Override
    void open(int position) {
        clickListener.openArticle(position);
    }
}
