/*
 * One click listener type serves three targets, with kind fixed by the constructor: the favorites
 * screen goes back, a photo fragment runs its action on the host photo viewer, and a list item
 * holder reports its item to its callback.
 */
package presentation.handlers;

import android.view.View;

import com.KenangaDev.JuiceWRLD.presentation.main.FavoriteActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;

import fragment.FragmentAction;
import fragment.PhotoFragment;
import items.ItemViewHolder;
import utils.ActivityUtils;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which kind of target this listener serves
    public final int kind;
    public final Object target;

    public MultiClickListener(FavoriteActivity target) {
        this.kind = 0;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((FavoriteActivity) this.target).onBackPressed();
                break;
            }
            case 1: {
                PhotoFragment fragment = (PhotoFragment)this.target;
                // requireActivity throws if the fragment is detached, and the host must be a
                // PhotoViewActivity or the cast fails.
                ActivityUtils.runAction((PhotoViewActivity) fragment.requireActivity(), new FragmentAction(fragment));
                break;
            }
            default: {
                ItemViewHolder holder = (ItemViewHolder)this.target;
                holder.callback.onItemSelected(holder.item);
                break;
            }
        }
    }

    public MultiClickListener(PhotoFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiClickListener(ItemViewHolder target) {
        this.kind = 2;
        this.target = target;
    }
}
