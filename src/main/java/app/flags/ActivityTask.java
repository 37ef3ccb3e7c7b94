/*
 * Forwards a resume or destroy of one activity to the callbacks held in listener.executor. Only
 * kind 0 means resumed; every other value, not just 1, is treated as destroyed.
 */
package app.flags;

import android.app.Activity;

/**
 * Kind 0 forwards onActivityResumed, 1 onActivityDestroyed.
 */
public final class ActivityTask implements Runnable
{
    public final ActivityLifecycleListener listener;
    public final Activity activity;
    public final int kind;

    public ActivityTask(final ActivityLifecycleListener listener, final Activity activity, final int kind) {
        this.listener = listener;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 falls through to onActivityDestroyed.
        if (kind == 0) {
            listener.executor.callbacks.onActivityResumed(activity);
        } else {
            listener.executor.callbacks.onActivityDestroyed(activity);
        }
    }
}
