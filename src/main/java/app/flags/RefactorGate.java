/*
 * Two boolean queries that a gate answers; ServiceRefactorGate implements both.
 */
package app.flags;

public interface RefactorGate
{
    boolean isEnabled();

    boolean isAvailable();
}
