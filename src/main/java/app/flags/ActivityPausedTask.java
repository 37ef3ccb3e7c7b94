/*
 * Forwards onActivityPaused for one activity to the callbacks held in listener.executor, whenever
 * the task is run.
 */
package app.flags;

import android.app.Activity;

public final class ActivityPausedTask implements Runnable
{
    public final ActivityLifecycleListener listener;
    public final Activity activity;

    public ActivityPausedTask(final ActivityLifecycleListener listener, final Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        listener.executor.callbacks.onActivityPaused(activity);
    }
}
