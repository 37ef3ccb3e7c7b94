package callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs a failed photo request; the stored photos stay as they were. */
public final class PhotoErrorHandler implements Consumer<Throwable> {
    /**
     * It holds no state, so one instance serves every subscription.
     */
    public static final PhotoErrorHandler INSTANCE = new PhotoErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Log.e("PhotoApi", "Photo request failed", throwable);
    }
}
