/*
 * Robolectric tests of the SQLite-backed EventStore and of CallbackDispatcher, which is wrapped
 * around different objects (a metadata map, the database, tasks, an analytics bridge and a latch).
 * The store is built with Config(2), and the first test shows loadEvents then returning two of a
 * context's three events. Rows are written straight into the store's tables through the insert
 * helper, so each test controls exactly which contexts, events and metadata exist before reading
 * through the store. Each dispatcher test checks the one effect its wrapped object must see.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import analytics.AnalyticsBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import presentation.handlers.CallbackDispatcher;
import scheduling.RescheduleTask;
import transport.TransportContext;
import v4.DatabaseTask;
import v4.EventStore;
import v4.PersistedEvent;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null, new EventStore.Config(2));
    private final SQLiteDatabase db = store.getWritableDatabase();

    /**
     * Takes alternating column names and values and stores each value as a string; the return is
     * the new row id from SQLiteDatabase.insert.
     */
    private long insert(String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return db.insert(table, null, values);
    }

    /**
     * Every event gets the same fixed fields, so tests tell events apart only by context and row
     * id.
     */
    private long event(long context) {
        return insert("events", "context_id", context, "transport_name", "t", "timestamp_ms", 1, "uptime_ms", 2, "payload", "p");
    }

    @Test
    public void loadsAPageOfAContextsEventsEachWithItsOwnMetadata() {
        // Context "a" gets three events but the page holds two; the first has two metadata rows
        // and the second none, while metadata of the event in context "b" must not leak in.
        long a = insert("transport_contexts", "backend_name", "a", "priority", 1);
        long first = event(a);
        long second = event(a);
        event(a);
        long other = event(insert("transport_contexts", "backend_name", "b", "priority", 1));
        insert("event_metadata", "event_id", first, "name", "k", "value", "v");
        insert("event_metadata", "event_id", first, "name", "k2", "value", "v2");
        insert("event_metadata", "event_id", other, "name", "x", "value", "y");
        List<PersistedEvent> events = store.loadEvents(new TransportContext("a", 1, null));
        assertEquals(2, events.size());
        assertEquals(Map.of("k", "v", "k2", "v2"), events.get(0).getEvent().metadata);
        assertEquals(second, events.get(1).getId());
        assertEquals(Map.of(), events.get(1).getEvent().metadata);
        // A backend with no context row gives an empty list.
        assertTrue(store.loadEvents(new TransportContext("c", 1, null)).isEmpty());
    }

    @Test
    public void groupsMetadataRowsByEventId() {
        MatrixCursor rows = new MatrixCursor(new String[] {"event_id", "name", "value"});
        rows.addRow(new Object[] {1L, "a", "x"});
        rows.addRow(new Object[] {2L, "b", "y"});
        // Event 1 appears in two rows that are not adjacent, so grouping must collect by id rather
        // than by runs; id 1 ends with two entries.
        rows.addRow(new Object[] {1L, "c", "z"});
        Map<Long, Set<EventStore.Metadata>> byId = new HashMap<>();
        EventStore.withCursor(rows, new CallbackDispatcher(byId));
        assertEquals(2, byId.get(1L).size());
        assertEquals(1, byId.get(2L).size());
        // withCursor closes the cursor once the rows are consumed.
        assertTrue(rows.isClosed());
    }

    @Test
    public void beginsATransactionReschedulesEveryContextAndRunsATask() {
        // Wrapping the database makes produce open a transaction, which is then ended without
        // being marked successful so the inserts below run outside it.
        new CallbackDispatcher(db).produce();
        assertTrue(db.inTransaction());
        db.endTransaction();
        insert("transport_contexts", "backend_name", "a", "priority", 1);
        insert("transport_contexts", "backend_name", "b", "priority", 2);
        List<String> scheduled = new ArrayList<>();
        // Each stored context is rescheduled with attempt 1, giving "a1" then "b1".
        new CallbackDispatcher(new RescheduleTask(store, (context, attempt) -> scheduled.add(context.backendName + attempt))).execute();
        assertEquals(List.of("a1", "b1"), scheduled);
        assertEquals("done", new CallbackDispatcher((DatabaseTask) () -> "done").execute());
    }

    @Test
    public void forwardsAnEventAndCountsDownWhenATaskCompletes() {
        List<String> received = new ArrayList<>();
        Bundle params = new Bundle();
        params.putInt("n", 1);
        // The bridge forwards the event name and bundle unchanged, so "open" with n=1 arrives as
        // "open1".
        new CallbackDispatcher(new AnalyticsBridge((name, bundle) -> received.add(name + bundle.getInt("n")))).onEvent("open", params);
        assertEquals(List.of("open1"), received);
        CountDownLatch latch = new CountDownLatch(1);
        // A task that failed still counts the latch down.
        new CallbackDispatcher(latch).then(Tasks.forException(new Exception()));
        assertEquals(0, latch.getCount());
    }
}
