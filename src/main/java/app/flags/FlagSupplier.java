/*
 * Follows the same pattern as ConfigSupplier, typed for RefactorGate, with a ServiceRefactorGate
 * as the loader wrapped in c1_2 and memoized.
 */
package app.flags;

import com.google.android.gms.internal.measurement.c1_2;
import util.Suppliers;

public final class FlagSupplier implements ValueSupplier<RefactorGate>
{
    public static final FlagSupplier INSTANCE = new FlagSupplier();
    public final ValueSupplier<RefactorGate> supplier;

    public FlagSupplier() {
        ServiceRefactorGate loader = new ServiceRefactorGate();

        c1_2 wrapped = new c1_2<>(loader);
        supplier = Suppliers.memoize(wrapped);
    }

    /**
     * Calls get and isAvailable only for their effect; the answer is dropped and true is returned
     * in every case.
     */
    public static boolean ensureInitialized() {
        INSTANCE.get().isAvailable();
        return true;
    }

    @Override
    public final RefactorGate get() {
        return this.supplier.get();
    }
}
