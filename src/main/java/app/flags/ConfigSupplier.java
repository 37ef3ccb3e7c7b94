/*
 * Holds one shared instance that builds a ConfigValueLoader, wraps it in c1_2 and passes that
 * through Suppliers.memoize; get returns whatever that supplier gives.
 */
package app.flags;

import com.google.android.gms.internal.measurement.c1_2;
import util.Suppliers;

public final class ConfigSupplier implements ValueSupplier
{
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueSupplier<ConfigSource> supplier;

    public ConfigSupplier() {
        final ConfigValueLoader loader = new ConfigValueLoader();
        final c1_2 wrapped = new c1_2<>(loader);
        supplier = Suppliers.memoize(wrapped);
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}
