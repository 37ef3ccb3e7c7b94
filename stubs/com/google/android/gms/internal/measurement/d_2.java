// Stand-in for the measurement library's obfuscated expression commands.
package com.google.android.gms.internal.measurement;

public enum d_2 {
    ADD, AND, NOT, OR
}
