/*
 * Runs one lifecycle forward on the callbacks held in listener.executor. Which constructor built
 * the task decides what it does: a created event with the given bundle, or a save-state event
 * written into a fresh Bundle. In the save-state case the filled Bundle is handed to future, which
 * wakes any thread blocked in BundleFuture.getBundle.
 */
package app.flags;

import android.app.Activity;
import android.os.Bundle;

/**
 * With a bundle it forwards onActivityCreated; with a future it forwards
 * onActivitySaveInstanceState into a new bundle and completes the future with it.
 */
public final class ActivityCreatedTask implements Runnable
{
    public final ActivityLifecycleListener listener;
    public final Activity activity;
    public final Bundle bundle;
    public final BundleFuture future;

    public ActivityCreatedTask(final ActivityLifecycleListener listener, final Bundle bundle, final Activity activity) {
        this.listener = listener;
        this.activity = activity;
        this.bundle = bundle;
        // A null future is what makes run take the onActivityCreated path.
        this.future = null;
    }

    public ActivityCreatedTask(final ActivityLifecycleListener listener, final Activity activity, final BundleFuture future) {
        this.listener = listener;
        this.activity = activity;
        this.bundle = null;
        // A non-null future makes run take the save path, so bundle is never read.
        this.future = future;
    }

    @Override
    public final void run() {
        if (future == null) {
            listener.executor.callbacks.onActivityCreated(activity, bundle);
            return;
        }
        // The callbacks must finish filling outState before set publishes it, or a waiting thread
        // could read a half-written state.
        final Bundle outState = new Bundle();
        listener.executor.callbacks.onActivitySaveInstanceState(activity, outState);
        future.set(outState);
    }
}
