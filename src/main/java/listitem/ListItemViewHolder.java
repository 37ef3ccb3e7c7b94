/*
 * Open RecyclerView holder that list items bind; it adds no state.
 */
package listitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }
}
