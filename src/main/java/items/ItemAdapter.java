/*
 * Feeds a RecyclerView from the public items list: each item's layout resource id doubles as its
 * view type, so onCreateViewHolder receives the layout to inflate, and the item at a position
 * binds its holder.
 */
package items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listitem.ListItem;

/** Inflates each item's layout and lets the item bind it. */
public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Callers edit this list directly, and the adapter must be notified after each change.
     */
    public final List<ListItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        items.get(position).bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
