/*
 * Serves a photo viewer screen in two roles. As an observer, it ignores loading, and on success it
 * appends the photos, builds the pager and jumps to the photo matching the current one. As a
 * consumer, it takes a file path: kind 1 makes it a wallpaper, either live for gifs or through a
 * crop screen otherwise. Any other kind hands the path to a task posted one second later.
 */
package presentation.handlers;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.KenangaDev.JuiceWRLD.R;
import com.KenangaDev.JuiceWRLD.presentation.main.PhotoViewActivity;
import com.KenangaDev.JuiceWRLD.service.MaterialLiveWallpaperService;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import display.ScreenSize;
import model.Photo;
import prefs.WallpaperPrefs;
import state.Resource;

public final class PhotoViewCallback implements Observer, Consumer {
    public final int kind;
    public final PhotoViewActivity photoView;

    /**
     * kind only matters in accept.
     */
    public PhotoViewCallback(PhotoViewActivity photoView, int kind) {
        this.kind = kind;
        this.photoView = photoView;
    }

    @Override
    public void onChanged(Object o) {
        PhotoViewActivity activity = this.photoView;
        Resource resource = (Resource) o;
        // Any result that is neither loading nor success, such as an error, also has no effect.
        if (resource instanceof Resource.Loading) {
            return;
        }
        if (resource instanceof Resource.Success) {
            // New data is appended to photos, so the adapter built next sees the full list.
            activity.photos.addAll(CollectionsKt.toList((Iterable) ((Resource.Success) resource).data));
            final ViewPager2 viewPager2 = activity.findViewById(R.id.viewPager);
            viewPager2.setAdapter(activity.new PhotoAdapter(activity));
            viewPager2.registerOnPageChangeCallback(new PageChangeCallback(activity));
            // Find the position of the currently shown photo, or -1 if absent
            final Iterator<Photo> iterator = activity.photos.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                String url = iterator.next().url;
                final Photo current = activity.currentPhoto;
                // Matching is by url, so with no current photo only a photo with a null url would
                // match. For example, urls a, b, c with current b stop at position 1.
                if (Objects.equals(url, current == null ? null : current.url)) {
                    break;
                }
                ++position;
            }
            // Passing false jumps straight to the page without a scroll animation.
            viewPager2.setCurrentItem(position, false);
        }
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
        default: {
            final PhotoViewActivity activity = this.photoView;
            final String s = (String)object;
            final Looper looper = Looper.myLooper();
            // With no looper on this thread, nothing is posted and the path is dropped.
            if (looper != null) {
                new Handler(looper).postDelayed(new DelayedPathTask(activity, s), 1000L);
                return;
            }
            break;
        }
        case 1: {
            final PhotoViewActivity activity = this.photoView;
            final String path = (String)object;
            final Photo currentPhoto = activity.currentPhoto;
            // The check uses the current photo's url, not the path. For gifs, the path is stored
            // under wallpaper_path, the current wallpaper is cleared, and the live wallpaper
            // picker opens for MaterialLiveWallpaperService.
            if (currentPhoto.url.endsWith(".gif")) {
                final WallpaperPrefs value = activity.prefs.getValue();
                // Checking treeCount first skips building the log string when no Timber tree is
                // planted.
                if (Timber.treeCount() > 0) {
                    Timber.d((Throwable) null, "save " + path + " to wallpaper_path");
                }
                final SharedPreferences.Editor edit = value.preferences.edit();
                edit.putString("wallpaper_path", path);
                edit.apply();
                final WallpaperManager instance = WallpaperManager.getInstance(activity.getApplicationContext());
                try {
                    instance.clear();
                }
                catch (IOException ex) {
                    // A failed clear is only printed, and the picker still opens.
                    ex.printStackTrace();
                }
                final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, MaterialLiveWallpaperService.class));
                activity.startActivity(intent);
                return;
            }
            final Uri uri = Uri.parse("file://" + path);
            // Non-gif photos go to the crop screen, which writes its output to photo_temp.jpg in
            // the app's files directory.
            final UCrop crop = UCrop.of(uri, Uri.fromFile(new File(activity.getFilesDir(), "photo_temp.jpg")));
            final UCrop.Options options = new UCrop.Options();
            final int width = ScreenSize.getWidth(new DisplayMetrics(), activity);
            final int height = ScreenSize.getHeight(new DisplayMetrics(), activity);
            // The first argument is the index of the preselected ratio, so ORIGINAL, sized to the
            // screen's width and height, is chosen by default.
            options.setAspectRatioOptions(2, new AspectRatio("1:1", 1.0F, 1.0F),
                    new AspectRatio("1:2", 1.0F, 2.0F), new AspectRatio("ORIGINAL", width, height),
                    new AspectRatio("3:4", 3.0F, 4.0F), new AspectRatio("9:16", 9.0F, 16.0F));
            crop.withOptions(options).start(activity);
            return;
        }
        }
    }
}
