// Stand-in for the measurement library's obfuscated platform facts: whether unsafe array and
// memory access are available. Neither is used here.
package com.google.android.gms.internal.measurement;

public final class a2_2 {
    public static final boolean e_4 = false;
    public static final boolean d = false;
}
