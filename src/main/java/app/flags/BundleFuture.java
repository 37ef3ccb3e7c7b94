package app.flags;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A saved state that another thread sets once.
 */
public final class BundleFuture
{
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * The latch also orders this write before await returns. A second set replaces the bundle, but
     * the latch is already open.
     */
    private volatile Bundle bundle;

    public final void set(final Bundle bundle) {
        this.bundle = bundle;
        done.countDown();
    }

    /**
     * Waits up to timeoutMs milliseconds; null when the state has not been set by then.
     */
    public final Bundle getBundle(final long timeoutMs) {
        try {
            return done.await(timeoutMs, TimeUnit.MILLISECONDS) ? bundle : null;
        } catch (InterruptedException ex) {
            // Keeps the interrupt flag for callers further up, and returns null as on a timeout.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
