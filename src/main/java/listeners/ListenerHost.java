package listeners;

/** Holds listeners. No member is called. */
public final class ListenerHost {
}
