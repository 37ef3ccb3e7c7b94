// Stand-in for the measurement library's obfuscated supplier of one given value.
package com.google.android.gms.internal.measurement;

import app.flags.ValueSupplier;

public final class c1_2<T> implements ValueSupplier<T> {
    private final T value;

    public c1_2(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
