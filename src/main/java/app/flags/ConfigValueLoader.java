package app.flags;

import com.google.android.gms.internal.measurement.x0_2;

/**
 * Reads the configuration from measurement flags, so each read sees the current override.
 */
public final class ConfigValueLoader implements ConfigSource
{
    /**
     * A null prefix leaves the flag names as given, and they are looked up under the measurement
     * package's provider address.
     */
    public static final FlagFactory factory = new FlagFactory(null, FlagUris.contentUri("com.google.android.gms.measurement"), true);
    /**
     * Defaults to true when no override is "true" or "false".
     */
    public static final x0_2<Boolean> enabledFlag = factory.booleanFlag("measurement.config.enabled", true);
    public static final LongFlag timestampFlag = factory.longFlag("measurement.config.update_timestamp", 0L);

    @Override
    public boolean isEnabled() {
        return enabledFlag.b();
    }

    @Override
    public int updateTimestamp() {
        // intValue keeps only the low 32 bits, so a stored value beyond int range wraps.
        return ((Long) timestampFlag.b()).intValue();
    }

    @Override
    public ConfigEntry getConfigValue() {
        // Pairs timestampFlag.c() with the flag's current value, read again through b().
        return new ConfigEntry(timestampFlag.c(), (Long) timestampFlag.b());
    }
}
