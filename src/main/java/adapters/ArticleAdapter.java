package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.SynoVex.ManajemenKeuanganKeluarga.R;

import java.util.List;

/** The favourites list's adapter: a title row for each article of the list it is given. */
public class ArticleAdapter extends ArrayAdapter<Object> {
    public ArticleAdapter(Context context, List articles) {
        // item_title's root must be a TextView, since no text view id is given; rows show each
        // item's toString.
        super(context, R.layout.item_title, articles);
    }
}
