// Stand-in for the measurement library's obfuscated array base offset (0 without unsafe access).
package com.google.android.gms.internal.measurement;

public final class d1_2 {
    public static final int a = 0;
}
