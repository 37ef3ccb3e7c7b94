package v4;

/** Work on the store that its caller hands in to be run. */
public interface DatabaseTask {
    /**
     * The result is untyped; callers cast it to what they expect.
     */
    Object perform();
}
