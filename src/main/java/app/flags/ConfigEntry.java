/*
 * Pairs a name with a long value; ConfigValueLoader builds one from the timestamp flag.
 */
package app.flags;

/**
 * One named configuration value.
 */
public final class ConfigEntry
{
    public final String name;
    public final long value;

    public ConfigEntry(final String name, final long value) {
        this.name = name;
        this.value = value;
    }
}
