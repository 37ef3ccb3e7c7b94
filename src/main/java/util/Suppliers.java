package util;

import app.flags.ValueSupplier;

public final class Suppliers
{
    /**
     * A supplier that asks delegate once, on the first get, and then hands out that value.
     */
    public static <T> ValueSupplier<T> memoize(final ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            // volatile makes value, written before initialized is set, visible to threads that
            // skip the lock.
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        // Checked again under the lock so racing first callers call delegate once;
                        // a null result is cached too.
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
