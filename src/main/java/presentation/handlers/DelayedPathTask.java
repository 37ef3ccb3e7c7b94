/*
 * Shows a long toast with the saved file's path over the activity; as a Runnable it must run on a
 * thread with a Looper, such as the UI thread.
 */
package presentation.handlers;

import android.widget.Toast;

import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;

/** Tells the user where the photo was saved. */
public final class DelayedPathTask implements Runnable {
    public final PhotoViewActivity activity;
    public final String path;

    public DelayedPathTask(PhotoViewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Saved to " + path, Toast.LENGTH_LONG).show();
    }
}
