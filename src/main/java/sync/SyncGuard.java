package sync;

/** Work run while the store is held by one caller at a time. */
public final class SyncGuard {
    public interface CriticalSection {
        /**
         * Whatever execute returns is handed back untyped; callers cast it.
         */
        Object execute();
    }
}
