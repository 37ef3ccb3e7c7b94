/*
 * Turns an events cursor into StoredEvents: apply walks the rows from the cursor's current
 * position, builds an EventRecord from columns 1 to 6 and adds it to list with the row id and the
 * fixed context.
 */
package loaders;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import transport.EventRecord;
import transport.TransportContext;
import v4.EventStore;
import v4.StoredEvent;

/**
 * Appends a StoredEvent to list for each row of an events query (columns _id, transport_name,
 * timestamp_ms, uptime_ms, payload_encoding, payload, code, inline).
 */
public final class EventLoader implements EventStore.StoreFunction {
    public final EventStore store;
    public final List list;
    public final TransportContext context;

    public EventLoader(EventStore store, List list, TransportContext context) {
        this.store = store;
        this.list = list;
        this.context = context;
    }

    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            // isNull keeps a NULL code as null, which getInt cannot report; metadata starts empty.
            EventRecord event = new EventRecord(cursor.getString(1), cursor.getLong(2), cursor.getLong(3),
                    cursor.getString(4), cursor.getBlob(5), cursor.isNull(6) ? null : cursor.getInt(6), Collections.emptyMap());
            // Every row gets the constructor's context, so the cursor should hold only that
            // context's events.
            list.add(new StoredEvent(cursor.getLong(0), context, event));
        }
        // The rows go into list; the return value carries nothing.
        return null;
    }
}
