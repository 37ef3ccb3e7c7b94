/*
 * Forwards a start or stop of one activity to the callbacks held in listener.executor. Only kind 0
 * means started; every other value, not just 1, is treated as stopped.
 */
package app.flags;

import android.app.Activity;

/**
 * Kind 0 forwards onActivityStarted, 1 onActivityStopped.
 */
public final class ActivityStartTask implements Runnable
{
    public final ActivityLifecycleListener listener;
    public final Activity activity;
    public final int kind;

    public ActivityStartTask(final ActivityLifecycleListener listener, final Activity activity, final int kind) {
        this.listener = listener;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 falls through to onActivityStopped.
        if (kind == 0) {
            listener.executor.callbacks.onActivityStarted(activity);
        } else {
            listener.executor.callbacks.onActivityStopped(activity);
        }
    }
}
