/*
 * Pairs an event's row id with its context and record in final fields; EventLoader builds one per
 * cursor row, and PersistedEvent's getters hand the values back.
 */
package v4;

import transport.EventRecord;
import transport.TransportContext;

public final class StoredEvent implements PersistedEvent {
    private final long id;
    private final TransportContext context;
    private final EventRecord event;

    public StoredEvent(long id, TransportContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}
