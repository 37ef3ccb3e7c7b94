/*
 * Each call to c returns a new p0_2.
 */
package app.flags;

import com.google.android.gms.internal.measurement.p0_2;

public final class ValueBuilder
{
    public final p0_2 c() {
        return new p0_2();
    }
}
