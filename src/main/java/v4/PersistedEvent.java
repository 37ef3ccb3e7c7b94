package v4;

import transport.EventRecord;
import transport.TransportContext;

/** An event with the row id it is stored under and the context it belongs to. */
public interface PersistedEvent {
    /**
     * The events row's _id, as EventLoader reads it from column 0.
     */
    long getId();

    TransportContext getContext();

    EventRecord getEvent();
}
