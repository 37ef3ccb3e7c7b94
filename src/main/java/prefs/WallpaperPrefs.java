package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.Photo;

/** The wallpaper settings, and the favourite photos by URL. */
public final class WallpaperPrefs {
    public final SharedPreferences preferences;

    public WallpaperPrefs(Context context) {
        preferences = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
    }

    /** Adds the photo to the favourites, or takes it out when it is one already. */
    public void toggleFavorite(Photo photo) {
        // Copied first: the set getStringSet returns must not be modified, and in-place edits may
        // not be saved.
        Set<String> urls = new HashSet<>(preferences.getStringSet("favorites", Collections.emptySet()));
        // remove returns false when the URL was absent, so one call both tests and removes.
        if (!urls.remove(photo.url)) {
            urls.add(photo.url);
        }
        preferences.edit().putStringSet("favorites", urls).apply();
    }

    public List<Photo> getFavorites() {
        List<Photo> photos = new ArrayList<>();
        // Photos come out in the set's order, not the order they were added.
        for (String url : preferences.getStringSet("favorites", Collections.emptySet())) {
            photos.add(new Photo(url));
        }
        return photos;
    }
}
