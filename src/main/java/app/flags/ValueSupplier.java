package app.flags;

/**
 * Hands out a value; each implementation decides whether it is made anew or kept.
 */
public interface ValueSupplier<T>
{
    /**
     * Callers may not assume a fresh or a shared object between calls.
     */
    T get();
}
