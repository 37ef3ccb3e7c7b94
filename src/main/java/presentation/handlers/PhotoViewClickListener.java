/*
 * Handles photo viewer buttons by kind: 0 goes back, 1 loads the current photo's url as a file
 * through Glide, and any other value runs a PhotoViewAction through ActivityUtils.
 */
package presentation.handlers;

import android.view.View;

import com.bumptech.glide.Glide;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;

import utils.ActivityUtils;

public final class PhotoViewClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoViewActivity photoView;

    public PhotoViewClickListener(PhotoViewActivity photoView, int kind) {
        this.kind = kind;
        this.photoView = photoView;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                photoView.onBackPressed();
                break;
            case 1:
                // The downloaded file is handled by PhotoFileTarget, not in this listener.
                Glide.with(photoView).asFile().load(photoView.currentPhoto.url).into(new PhotoFileTarget(photoView));
                break;
            default:
                ActivityUtils.runAction(photoView, new PhotoViewAction(photoView));
                break;
        }
    }
}
