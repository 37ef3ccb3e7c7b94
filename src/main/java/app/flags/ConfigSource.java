/*
 * Contract for a config source: an enabled check, an int timestamp and a ConfigEntry value.
 */
package app.flags;

public interface ConfigSource
{
    boolean isEnabled();
    int updateTimestamp();
    ConfigEntry getConfigValue();
}
