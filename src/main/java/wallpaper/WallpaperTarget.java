/*
 * Maps each wallpaper destination to WallpaperManager flag bits; BOTH ORs the home and lock bits.
 */
package wallpaper;

import android.app.WallpaperManager;

/** Where a wallpaper goes, as WallpaperManager's flags. */
public enum WallpaperTarget {
    HOME(WallpaperManager.FLAG_SYSTEM),
    LOCK(WallpaperManager.FLAG_LOCK),
    BOTH(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);

    public final int flags;

    WallpaperTarget(int flags) {
        this.flags = flags;
    }
}
