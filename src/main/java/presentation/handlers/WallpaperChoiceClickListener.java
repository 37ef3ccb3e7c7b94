/*
 * Applies one wallpaper choice from a dialog: kind 0 sets the image at uri on the home screen, 1
 * on the lock screen, and any other value on both. The dialog is dismissed after each choice.
 */
package presentation.handlers;

import android.net.Uri;
import android.view.View;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import wallpaper.WallpaperTarget;

public final class WallpaperChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoViewActivity photoView;
    public final Uri uri;
    public final MaterialDialog dialog;

    public WallpaperChoiceClickListener(PhotoViewActivity photoView, Uri uri, MaterialDialog dialog, int kind) {
        this.kind = kind;
        this.photoView = photoView;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // setWallpaper runs before dismiss, so the dialog stays open until that call
                // returns.
                photoView.setWallpaper(WallpaperTarget.HOME, uri);
                dialog.dismiss();
                break;
            }
            case 1: {
                photoView.setWallpaper(WallpaperTarget.LOCK, uri);
                dialog.dismiss();
                break;
            }
            default: {
                photoView.setWallpaper(WallpaperTarget.BOTH, uri);
                dialog.dismiss();
                break;
            }
        }
    }
}
