package analytics;

import events.EventReceiver;

/** Passes analytics events on to a receiver. */
public final class AnalyticsBridge {
    /**
     * Set once at construction and never replaced.
     */
    public final EventReceiver receiver;

    public AnalyticsBridge(EventReceiver receiver) {
        this.receiver = receiver;
    }
}
