package registry;

/** Components made on request. No member of a Factory is called. */
public final class ComponentRegistry {
    /**
     * Has no members, so any class can stand as a Factory.
     */
    public interface Factory {
    }
}
