package items;

import android.view.View;

import listitem.ListItemViewHolder;
import model.Photo;

/** A row that a photo may be bound to, with the screen to tell when it is selected. */
public final class ItemViewHolder extends ListItemViewHolder {
    /**
     * Set on every bind, so a recycled holder holds the last photo bound to it.
     */
    public Photo item;
    public Callback callback;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public interface Callback {
        void onItemSelected(Photo photo);
    }
}
