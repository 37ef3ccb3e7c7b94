package transport;

/** Where events go: a backend, at a priority, with optional extras. */
public final class TransportContext {
    public final String backendName;
    public final int priority;
    /**
     * May be null; EventStore matches a null extras the same as an empty one.
     */
    public final String extras;

    public TransportContext(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
