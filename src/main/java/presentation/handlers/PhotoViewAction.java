/*
 * run only starts a Glide download of the current photo as a file; the copy into the pictures
 * folder and the report happen later, in the target's onResourceReady, and an IOException is
 * logged instead of being reported.
 */
package presentation.handlers;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Saves the current photo into the pictures folder, under the last part of its URL. */
public final class PhotoViewAction implements Runnable {
    public final PhotoViewActivity activity;

    public PhotoViewAction(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Read before the download starts, so turning the page during it still saves the photo
        // that was current.
        final String url = activity.currentPhoto.url;
        // The resource Glide hands back is its downloaded file; it is copied, so that file stays
        // where it is.
        Glide.with(activity).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File saved = new File(folder, Uri.parse(url).getLastPathSegment());
                try {
                    // Returns false when the folder already exists; that result is not checked.
                    folder.mkdirs();
                    // Two URLs ending in the same name, e.g. a/1.jpg and b/1.jpg, leave only the
                    // later copy.
                    Files.copy(resource.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    // Reached only when the copy succeeded.
                    new PhotoViewCallback(activity, 0).accept(saved.getPath());
                } catch (IOException ex) {
                    Log.e("PhotoViewAction", "Could not save " + url, ex);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
