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
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    EventRecord(Builder builder) {
        transportName = builder.transportName;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        encoding = builder.encoding;
        payload = builder.payload;
        code = builder.code;
        metadata = Collections.unmodifiableMap(new HashMap<>(builder.metadata));
    }

    public Builder toBuilder() {
        Builder builder = new Builder(transportName, eventMillis, uptimeMillis, encoding, payload, code);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        final String transportName;
        final long eventMillis;
        final long uptimeMillis;
        final String encoding;
        final byte[] payload;
        final Integer code;
        final Map<String, String> metadata = new HashMap<>();

        public Builder(String transportName, long eventMillis, long uptimeMillis, String encoding, byte[] payload, Integer code) {
            this.transportName = transportName;
            this.eventMillis = eventMillis;
            this.uptimeMillis = uptimeMillis;
            this.encoding = encoding;
            this.payload = payload;
            this.code = code;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(this);
        }
    }
}
