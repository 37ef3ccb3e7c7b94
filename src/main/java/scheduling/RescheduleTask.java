package scheduling;

import transport.TransportContext;
import v4.EventStore;

/** Schedules the upload of every context in store again, through the scheduler its caller hands in. */
public final class RescheduleTask {
    public final EventStore store;
    public final Scheduler scheduler;

    public RescheduleTask(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        /**
         * The implementation decides what attempt means; this class only holds store and
         * scheduler.
         */
        void schedule(TransportContext context, int attempt);
    }
}
