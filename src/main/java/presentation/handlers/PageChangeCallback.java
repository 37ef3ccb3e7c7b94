/*
 * Keeps the activity's currentPhoto in step with the pager by indexing activity.photos with the
 * selected position, so the pages and photos must share one order.
 */
package presentation.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;

/** The selected page's photo becomes the current one. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PhotoViewActivity activity;

    public PageChangeCallback(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPhoto = activity.photos.get(position);
    }
}
