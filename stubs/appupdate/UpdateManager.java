// Stand-in for Play's in-app update manager, as AppUpdateHandler calls it: there is no store here,
// so the check answers "no update" unless a test's own call sets availability to 2.
package appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class UpdateManager {
    /** 1: no update available, 2: an update is available. */
    public static int availability = 1;

    private final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public Task<UpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(context, availability));
    }
}
