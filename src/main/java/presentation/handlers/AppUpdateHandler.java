/*
 * Bundles three unrelated callbacks that share two untyped fields, owner and argument, whose real
 * types are fixed by the constructor used. With an UpdateManager and SplashActivity, it reacts to
 * an update check by launching the update flow or moving on into the app. With an
 * UpdateDataService and album name, it requests the next page of photos for a received count. With
 * an EventStore and TransportContext, it reads one page of stored events for that context and
 * attaches their metadata. Each instance must be used only through the callback that matches its
 * constructor, because the other callbacks cast the fields and would throw ClassCastException.
 */
package presentation.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.KenangaDev.JuiceWRLD.presentation.main.SplashActivity;
import com.KenangaDev.JuiceWRLD.service.UpdateDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.functions.Consumer;
import callbacks.PhotoErrorHandler;
import callbacks.PhotoResultHandler;
import config.ApiConfig;
import loaders.EventLoader;
import transport.EventRecord;
import transport.TransportContext;
import v4.EventStore;
import v4.PersistedEvent;
import v4.StoredEvent;

public final class AppUpdateHandler implements OnSuccessListener, Consumer, EventStore.StoreFunction {
    public final Object owner;
    public final Object argument;

    public AppUpdateHandler(final UpdateManager manager, final SplashActivity splashActivity) {
        this.owner = manager;
        this.argument = splashActivity;
    }
    @Override
    public void onSuccess(final Object o) {
        try {
            final UpdateManager manager = (UpdateManager)this.owner;
            final SplashActivity activity = (SplashActivity)this.argument;
            final UpdateInfo info = (UpdateInfo)o;
            // Only an availability value of 2 starts the update flow; any other value skips
            // straight to the app.
            if (info.getAvailability() == 2) {
                final int requestCode = activity.requestCode;
                final UpdateOptions options = new UpdateOptions(1, false);
                // The update intent is fetched for these options and null-checked before use; if
                // it is null, the splash neither launches the flow nor continues.
                if (info.getUpdateIntent(options) != null) {
                    // The result comes back to the activity under the activity's own requestCode.
                    activity.startIntentSenderForResult(info.getUpdateIntent(options).getIntentSender(), requestCode, null, 0, 0, 0, null);
                }
            }
            else {
                activity.continueToApp();
            }
        } catch (Throwable thrown) {
            // startIntentSenderForResult can throw a checked exception that onSuccess cannot
            // declare, so any throwable is passed on unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }
    
    public AppUpdateHandler(final UpdateDataService updateDataService, final String album) {
        this.owner = updateDataService;
        this.argument = album;
    }

    @Override
    public void accept(Object o) {
        final UpdateDataService service = (UpdateDataService)this.owner;
        final String album = (String)this.argument;
        final Integer count = (Integer)o;
        // The page name is the album followed by the next page number: the count divided by
        // PAGE_SIZE, rounded up, plus one. For example, a count of 40 with a page size of 20 gives
        // 2 + 1, so album "x" requests "x3", and a count of 0 requests "x1".
        final String page = album + ((int) Math.ceil(count.intValue() / ApiConfig.PAGE_SIZE) + 1);
        // The subscription is kept in the service's disposables; results and errors go to the
        // shared singleton handlers.
        service.disposables.add(service.api.getValue().getPhoto(ApiConfig.API_KEY, page)
                .subscribe(PhotoResultHandler.INSTANCE, PhotoErrorHandler.INSTANCE));
    }
    
    @Override
    public Object apply(Object o) {
        final EventStore store = (EventStore)this.owner;
        final TransportContext context = (TransportContext)this.argument;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final ArrayList list = new ArrayList<>();
        // When there is no stored id for this context, the list stays empty and no event query
        // runs.
        final Long contextId = store.findContextId(sqLiteDatabase, context);
        if (contextId != null) {
            final String[] selectionArgs = { contextId.toString() };
            // At most getPageSize() rows are read, since that value is passed as the query LIMIT;
            // the list is filled only through the EventLoader handed to withCursor.
            EventStore.withCursor(sqLiteDatabase.query("events", new String[] { "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline" }, "context_id = ?", selectionArgs, null, null, null, String.valueOf(store.config.getPageSize())), new EventLoader(store, list, context));
        }
        final HashMap hashMap = new HashMap<>();
        final StringBuilder sb = new StringBuilder("event_id IN (");
        // Builds a comma-separated id list; for example, events 4 and 7 give "event_id IN (4,7)",
        // with no comma after the last id.
        for (int i = 0; i < list.size(); ++i) {
            sb.append(((PersistedEvent)list.get(i)).getId());
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        final Cursor cursor = sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                final long eventId = cursor.getLong(0);
                // Metadata rows are grouped by event id, and each id's set is created on the first
                // row seen for that id.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    hashMap.put(eventId, set);
                }
                set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
            }
        }
        finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        // Attach the loaded metadata to each matching event
        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events with no metadata rows keep their original object.
            if (!hashMap.containsKey(event.getId())) {
                continue;
            }
            final EventRecord.Builder builder = event.getEvent().toBuilder();
            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(event.getId())) {
                builder.addMetadata(metadata.key, metadata.value);
            }
            // set replaces the entry in place, so list order and size stay as loaded while the
            // event is swapped for one rebuilt with its metadata.
            listIterator.set(new StoredEvent(event.getId(), event.getContext(), builder.build()));
        }
        return list;
    }

    public AppUpdateHandler(final EventStore store, final TransportContext context) {
        this.owner = store;
        this.argument = context;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
