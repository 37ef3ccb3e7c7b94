// Stand-in for Play's update info: its update flow is the store listing of this package.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UpdateInfo {
    private final Context context;
    private final int availability;

    public UpdateInfo(Context context, int availability) {
        this.context = context;
        this.availability = availability;
    }

    public int getAvailability() {
        return availability;
    }

    public PendingIntent getUpdateIntent(UpdateOptions options) {
        if (availability != 2) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return PendingIntent.getActivity(context, options.appUpdateType, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
