package display;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The size of the activity's display in pixels, read into metrics. */
public final class ScreenSize {
    public static int getWidth(DisplayMetrics metrics, Activity activity) {
        // Fills the metrics passed in, so callers get every display value, not just the width.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getHeight(DisplayMetrics metrics, Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
