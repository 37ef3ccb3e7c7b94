// Stand-in for the measurement library's obfuscated message builder: b is the message being built;
// while c is set, the message may be shared, so h() copies it before the next write.
package com.google.android.gms.internal.measurement;

public abstract class m1_2<M extends l0_2, B extends m1_2<M, B>> {
    public M b;
    public boolean c;

    protected m1_2(M defaultInstance) {
        b = defaultInstance;
        c = true;
    }

    @SuppressWarnings("unchecked")
    protected void h() {
        b = (M) b.copy();
    }
}
