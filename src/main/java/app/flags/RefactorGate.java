package app.flags;

/**
 * Two separate queries. A gate can be available while not enabled.
 */
public abstract interface RefactorGate
{
    public abstract boolean isEnabled();

    public abstract boolean isAvailable();
}
