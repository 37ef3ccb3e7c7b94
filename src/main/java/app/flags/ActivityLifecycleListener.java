/*
 * Each lifecycle callback only builds a task and queues it on executor.executor, so the work runs
 * wherever that executor runs it, not inside the callback. Task classes are shared between
 * callbacks. Created and save-state both use ActivityCreatedTask, with different constructor
 * arguments. Resumed and destroyed use ActivityTask with 0 and 1, and started and stopped use
 * ActivityStartTask with 0 and 1. Save-state is the only callback that reads a result back before
 * it returns.
 */
package app.flags;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/*
    Forwards activity lifecycle callbacks to tasks run on the executor.
*/

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks
{
    public final ExecutorConfig executor;

    public ActivityLifecycleListener(final ExecutorConfig executor) {
        this.executor = executor;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        executor.executor.execute(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        executor.executor.execute(new ActivityTask(this, activity, 1));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        executor.executor.execute(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        executor.executor.execute(new ActivityTask(this, activity, 0));
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        final BundleFuture future = new BundleFuture();
        // The task receives the future, and getBundle(50L) is read before this callback returns. A
        // null result leaves outState as it was; otherwise putAll copies every key, replacing any
        // key with the same name.
        executor.executor.execute(new ActivityCreatedTask(this, activity, future));
        final Bundle saved = future.getBundle(50L);
        if (saved != null) {
            outState.putAll(saved);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        executor.executor.execute(new ActivityStartTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        executor.executor.execute(new ActivityStartTask(this, activity, 1));
    }
}
