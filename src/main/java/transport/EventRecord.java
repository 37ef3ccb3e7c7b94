/*
 * Holds one event, with a Builder for extra metadata: toBuilder copies the metadata into a fresh
 * HashMap, addMetadata puts into that copy, and build makes a new record with all other fields
 * unchanged.
 */
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One event: what it is, when it happened, its payload and its name/value metadata. */
public final class EventRecord {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String encoding;
    /**
     * The array is kept as given, not copied.
     */
    public final byte[] payload;
    /**
     * Null when the event has no code, as EventLoader gives for an SQL NULL.
     */
    public final Integer code;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long eventMillis, long uptimeMillis, String encoding, byte[] payload,
            Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        // A read-only view: put throws UnsupportedOperationException, changes to the passed map
        // still show, and a null map throws NullPointerException.
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /** The same event with more metadata. */
    public static final class Builder {
        private final EventRecord event;
        private final Map<String, String> metadata;

        Builder(EventRecord event) {
            this.event = event;
            // The copy leaves the original record's metadata untouched.
            this.metadata = new HashMap<>(event.metadata);
        }

        public Builder addMetadata(String key, String value) {
            // A repeated key replaces its value: k=a then k=b leaves k=b.
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(event.transportName, event.eventMillis, event.uptimeMillis, event.encoding,
                    event.payload, event.code, metadata);
        }
    }
}
