/*
 * Adapts one object to whichever callback interface a caller needs: the constructor stores a
 * target and a kind number, and each callback method casts target to the type it expects. Targets
 * include a splash screen continued on failure, a view model given an error, a latch counted down
 * when a task completes, and an analytics bridge that forwards events. Others are a database whose
 * transaction is begun, a map filled with event metadata, and reschedule or database tasks run
 * inside a critical section. Only execute reads kind; every other method relies solely on the
 * target's type.
 */
package presentation.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.KenangaDev.JuiceWRLD.presentation.main.SplashActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import analytics.AnalyticsBridge;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Consumer;
import events.EventReceiver;
import listeners.ListenerHost;
import registry.ComponentRegistry;
import scheduling.RescheduleTask;
import state.Resource;
import sync.SyncGuard;
import transport.TransportContext;
import v4.DatabaseTask;
import v4.EventStore;
import viewmodel.BaseViewModel;

public final class CallbackDispatcher implements OnFailureListener, Consumer, ComponentRegistry.Factory,
        SyncGuard.CriticalSection, EventStore.Producer, EventStore.StoreFunction, EventReceiver,
        Continuation {
    // Selects which wrapped callback this instance serves
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object o) {
        // Fills the caller's map in place: each row's first column is an event id, and its name
        // and value columns become a Metadata in that id's set, which is created on first sight.
        // The cursor is not closed here.
        Map metadataById = (Map) this.target;
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) metadataById.get(id);
            if (set == null) {
                set = new HashSet<>();
                metadataById.put(id, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }
    
    @Override
    public void onEvent(final String name, final Bundle bundle) {
        ((AnalyticsBridge) this.target).receiver.onEvent(name, bundle);
    }
    
    @Override
    public Object produce() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        // Starts a transaction on the stored database and yields null; this method does not end
        // the transaction.
        database.beginTransaction();
        return null;
    }
    
    @Override
    public Object execute() {
        // Kind 3 runs the DatabaseTask and returns its result; every other kind is treated as a
        // RescheduleTask.
        switch (this.kind) {
            default: {
                final RescheduleTask task = (RescheduleTask)this.target;
                for (TransportContext context : task.store.loadContexts()) {
                    // Each context loaded from the store is handed to the scheduler again, with 1
                    // as the second argument.
                    task.scheduler.schedule(context, 1);
                }
                return null;
            }
            case 3: {
                return ((DatabaseTask)this.target).perform();
            }
        }
    }
    
    @Override
    public void accept(Object o) {
        BaseViewModel viewModel = (BaseViewModel)this.target;
        Throwable throwable = (Throwable)o;
        // Loading is ended first, then the throwable is posted to the state wrapped in
        // Resource.Error.
        viewModel.finishLoading();
        viewModel.getState().postValue(new Resource.Error<>(throwable));
    }
    
    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch)this.target;
        // Counting down lets any thread waiting on the latch continue; the task's outcome is not
        // inspected.
        latch.countDown();
        return null;
    }
    
    @Override
    public void onFailure(final Exception ex) {
        final SplashActivity activity = (SplashActivity)this.target;
        // A failed check still lets the splash screen proceed into the app.
        activity.continueToApp();
    }
    
    public CallbackDispatcher(final SplashActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public CallbackDispatcher(final AnalyticsBridge target) {
        this.kind = 7;
        this.target = target;
    }

    public CallbackDispatcher(final CountDownLatch target) {
        this.kind = 8;
        this.target = target;
    }

    public CallbackDispatcher(final BaseViewModel target) {
        this.kind = 1;
        this.target = target;
    }

    public CallbackDispatcher(final RescheduleTask target) {
        this.kind = 4;
        this.target = target;
    }

    public CallbackDispatcher(final DatabaseTask target) {
        this.kind = 3;
        this.target = target;
    }

    public CallbackDispatcher(final ListenerHost target) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackDispatcher(final Map target) {
        this.kind = 5;
        this.target = target;
    }

    public CallbackDispatcher(final SQLiteDatabase target) {
        this.kind = 6;
        this.target = target;
    }
}
