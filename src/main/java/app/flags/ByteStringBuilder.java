/*
 * Each call to c returns a new g0_2.
 */
package app.flags;

import com.google.android.gms.internal.measurement.g0_2;

public final class ByteStringBuilder
{
    public final g0_2 c() {
        return new g0_2();
    }
}
