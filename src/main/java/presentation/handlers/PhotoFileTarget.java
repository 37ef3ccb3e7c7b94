/*
 * Glide target for a file download: once the file is ready, its absolute path goes to
 * PhotoViewCallback with the argument 1, where PhotoViewAction passes 0.
 */
package presentation.handlers;

import android.graphics.drawable.Drawable;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/** Hands the downloaded photo's path on to be set as the wallpaper. */
public final class PhotoFileTarget extends CustomTarget<File> {
    public final PhotoViewActivity activity;

    public PhotoFileTarget(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        new PhotoViewCallback(activity, 1).accept(resource.getAbsolutePath());
    }

    /**
     * Only the path is kept from the resource, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
