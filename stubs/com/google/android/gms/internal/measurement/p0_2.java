// Stand-in for one of the measurement library's obfuscated message types: no member is used.
package com.google.android.gms.internal.measurement;

public final class p0_2 {
}
