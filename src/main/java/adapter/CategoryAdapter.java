/*
 * Binds a list's items to title rows in a RecyclerView, showing each item's string form, and
 * passes a tapped row's position to open. Here open calls the category listener; ArticleAdapter
 * overrides it to call the article listener instead. The list reference is kept as given, so
 * whoever changes it must call notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.ManajemenKeuanganKeluarga.R;

import java.util.List;

/**
 * Shows the titles of the list it is given, the activity's own list, so a tapped position indexes
 * that list.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before any row is tapped, since open calls it directly.
     */
    public CategoryClickListener clickListener;
    private final Context context;
    private final List items;

    public CategoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    void open(int position) {
        clickListener.openCategory(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_title, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        // The position is read at tap time, so a recycled row reports the item it shows now; it is
        // NO_POSITION (-1) while an update is pending.
        row.setOnClickListener(view -> open(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
