package app.flags;

import android.app.Application;

import java.util.concurrent.Executor;

/**
 * The executor that lifecycle events run on, and the callbacks they are forwarded to there.
 */
public final class ExecutorConfig
{
    public final Executor executor;
    /**
     * Events reach these callbacks on the executor's threads, not necessarily the main one.
     */
    public final Application.ActivityLifecycleCallbacks callbacks;

    public ExecutorConfig(final Executor executor, final Application.ActivityLifecycleCallbacks callbacks) {
        this.executor = executor;
        this.callbacks = callbacks;
    }
}
