package utils;

import android.app.Activity;

public final class ActivityUtils {
    /** Runs action on the activity's UI thread: at once when called there. */
    public static void runAction(Activity activity, Runnable action) {
        // From another thread the action is posted and runs later, not before this returns.
        activity.runOnUiThread(action);
    }
}
