/*
 * Makes one photo a list row: getLayout picks item_photo, and bind hands the photo and callback to
 * the ItemViewHolder, loads the URL into its image and sets a MultiClickListener built on the
 * holder.
 */
package items;

import com.KenangaDev.JuiceWRLD.R;

import listitem.ListItem;
import listitem.ListItemViewHolder;
import model.Photo;
import presentation.handlers.MultiClickListener;
import ui.ViewExtensions;

/** A photo row; a tap tells callback. */
public final class PhotoItem extends ListItem {
    public final Photo photo;
    public final ItemViewHolder.Callback callback;

    public PhotoItem(Photo photo, ItemViewHolder.Callback callback) {
        this.photo = photo;
        this.callback = callback;
    }

    @Override
    public int getLayout() {
        return R.layout.item_photo;
    }

    @Override
    public void bind(ListItemViewHolder viewHolder, int position) {
        // The cast holds because ItemAdapter creates only ItemViewHolders.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Holders are recycled, so each bind overwrites the previous row's item and callback.
        holder.item = photo;
        holder.callback = callback;
        ViewExtensions.loadImage(holder.itemView.findViewById(R.id.image), photo.url);
        holder.itemView.setOnClickListener(new MultiClickListener(holder));
    }
}
