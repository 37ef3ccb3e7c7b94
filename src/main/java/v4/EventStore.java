/*
 * Keeps three linked tables: transport contexts, their events, and each event's metadata.
 * inTransaction opens the writable database, runs a StoreFunction on it and commits only when it
 * returns normally. withCursor runs a StoreFunction on a cursor and closes it afterwards.
 * StoreFunction takes Object, so one interface serves both a database and a cursor, and
 * loadContexts nests a withCursor inside an inTransaction.
 */
package v4;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import presentation.handlers.AppUpdateHandler;
import presentation.handlers.CallbackDispatcher;
import transport.TransportContext;

/**
 * SQLite store of events, grouped by the transport context they are sent through, with name/value
 * metadata per event.
 */
public final class EventStore extends SQLiteOpenHelper {
    public final Config config;

    public EventStore(Context context, String name, Config config) {
        // No cursor factory and schema version 1; onUpgrade changes nothing, so the schema is what
        // onCreate creates.
        super(context, name, null, 1);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        // ON DELETE CASCADE acts only when the connection has foreign-key enforcement on, which
        // SQLite leaves off by default.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL,"
                + " code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The row id of the context, or null when it has no row. */
    public Long findContextId(SQLiteDatabase db, TransportContext context) {
        // A null extras becomes '' and the query wraps the column in ifnull, so null and empty
        // extras match the same row.
        String extras = context.extras == null ? "" : context.extras;
        // priority is bound as text, and the column's INTEGER affinity makes '2' equal 2. With
        // several matches, the first row returned wins. It uses the caller's db and opens no
        // transaction.
        return withCursor(db.query("transport_contexts", new String[] {"_id"},
                "backend_name = ? AND priority = ? AND ifnull(extras, '') = ?",
                new String[] {context.backendName, String.valueOf(context.priority), extras}, null, null, null),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /** Every stored context. */
    public List<TransportContext> loadContexts() {
        // Without ORDER BY, contexts come in whatever order SQLite returns; _id and
        // next_request_ms are not read.
        return inTransaction(db -> withCursor(((SQLiteDatabase) db).query("transport_contexts",
                new String[] {"backend_name", "priority", "extras"}, null, null, null, null, null), cursor -> {
            List<TransportContext> contexts = new ArrayList<>();
            for (Cursor c = (Cursor) cursor; c.moveToNext(); ) {
                contexts.add(new TransportContext(c.getString(0), c.getInt(1), c.getString(2)));
            }
            return contexts;
        }));
    }

    /** At most config's page size of the context's events, each with its own metadata. */
    @SuppressWarnings("unchecked")
    public List<PersistedEvent> loadEvents(TransportContext context) {
        return inTransaction(new AppUpdateHandler(this, context));
    }

    @SuppressWarnings("unchecked")
    public <T> T inTransaction(StoreFunction function) {
        // On first use this runs onCreate.
        SQLiteDatabase db = getWritableDatabase();
        new CallbackDispatcher(db).produce();
        try {
            // Unchecked: the caller picks T, and a wrong choice fails with ClassCastException
            // where the result is used.
            T result = (T) function.apply(db);
            // Reached only on normal return; if apply throws, endTransaction runs without it and
            // the transaction is rolled back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Applies function to the cursor and closes the cursor, whatever happens. */
    @SuppressWarnings("unchecked")
    public static <T> T withCursor(Cursor cursor, StoreFunction function) {
        try {
            // The result must not need the cursor after return, since it is closed then;
            // loadContexts copies rows into a list first.
            return (T) function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        private final int pageSize;

        public Config(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        /** The third argument is unused. */
        public Metadata(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }

    public interface StoreFunction {
        Object apply(Object input);
    }

    public interface Producer {
        Object produce();
    }
}
