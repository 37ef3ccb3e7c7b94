/*
 * Reaches WallpaperPrefs through the hosting PhotoViewActivity's lazy prefs. requireActivity
 * throws once the fragment is detached, and the cast needs that activity as host.
 */
package fragment;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;

/** Toggles the fragment's photo as a favourite. */
public final class FragmentAction implements Runnable {
    public final PhotoFragment fragment;

    public FragmentAction(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((PhotoViewActivity) fragment.requireActivity()).prefs.getValue().toggleFavorite(fragment.getPhoto());
    }
}
