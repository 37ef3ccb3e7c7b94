// Stand-in for the measurement library's obfuscated event message: one field per setter or clear of
// EventBuilder, four lists, and the getters EventBuilder reads. Written through static helpers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 implements Cloneable {
    private static final l0_2 DEFAULT_INSTANCE = new l0_2();
    long eventTimestamp = 0L;
    int eventCode = 0;
    long eventId = 0L;
    int eventFlags = 0;
    String name = "";
    String origin = "";
    long eventTime = 0L;
    String source = "";
    String appId = "";
    long sessionId = 0L;
    String appVersion = "";
    boolean enabled = false;
    String domain = "";
    long durationMs = 0L;
    long startTime = 0L;
    String label = "";
    int priority = 0;
    boolean sampled = false;
    long endTime = 0L;
    int attempt = 0;
    long batchId = 0L;
    String screenName = "";
    String userId = "";
    String clientId = "";
    String region = "";
    String category = "";
    int codeValue = 0;
    int status = 0;
    long intervalMs = 0L;
    long firstTime = 0L;
    String hostName = "";
    long recordedAt = 0L;
    String packageName = "";
    List<e0_2> events = new ArrayList<>();
    List<g0_2> entries = new ArrayList<>();
    List<p0_2> values = new ArrayList<>();
    List<Integer> codes = new ArrayList<>();

    public static l0_2 A1() {
        return DEFAULT_INSTANCE;
    }

    /** A copy whose fields and lists can change without changing this message. */
    public l0_2 copy() {
        l0_2 copy;
        try {
            copy = (l0_2) clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
        copy.events = new ArrayList<>(events);
        copy.entries = new ArrayList<>(entries);
        copy.values = new ArrayList<>(values);
        copy.codes = new ArrayList<>(codes);
        return copy;
    }

    public static void O(l0_2 m, long v) { m.eventTimestamp = v; }
    public static void w0(l0_2 m, int v) { m.eventCode = v; }
    public static void C0(l0_2 m, long v) { m.eventId = v; }
    public static void z0(l0_2 m, int v) { m.eventFlags = v; }
    public static void L(l0_2 m, String v) { m.name = v; }
    public static void g0(l0_2 m, String v) { m.origin = v; }
    public static void H(l0_2 m, long v) { m.eventTime = v; }
    public static void s0(l0_2 m, String v) { m.source = v; }
    public static void c0(l0_2 m, String v) { m.appId = v; }
    public static void P0(l0_2 m, long v) { m.sessionId = v; }
    public static void a0(l0_2 m, String v) { m.appVersion = v; }
    public static void U(l0_2 m, boolean v) { m.enabled = v; }
    public static void I0(l0_2 m, String v) { m.domain = v; }
    public static void F0(l0_2 m, long v) { m.durationMs = v; }
    public static void D0(l0_2 m, long v) { m.startTime = v; }
    public static void S(l0_2 m, String v) { m.label = v; }
    public static void J(l0_2 m, int v) { m.priority = v; }
    public static void d0(l0_2 m, boolean v) { m.sampled = v; }
    public static void B0(l0_2 m, long v) { m.endTime = v; }
    public static void L0(l0_2 m, int v) { m.attempt = v; }
    public static void A0(l0_2 m, long v) { m.batchId = v; }
    public static void K0(l0_2 m, String v) { m.screenName = v; }
    public static void N0(l0_2 m, String v) { m.userId = v; }
    public static void W(l0_2 m, String v) { m.clientId = v; }
    public static void M0(l0_2 m, String v) { m.region = v; }
    public static void O0(l0_2 m, String v) { m.category = v; }
    public static void h0(l0_2 m, int v) { m.codeValue = v; }
    public static void Z(l0_2 m, int v) { m.status = v; }
    public static void P(l0_2 m, long v) { m.intervalMs = v; }
    public static void k0(l0_2 m, long v) { m.firstTime = v; }
    public static void t0(l0_2 m, String v) { m.hostName = v; }
    public static void Y(l0_2 m, long v) { m.recordedAt = v; }
    public static void J0(l0_2 m, String v) { m.packageName = v; }
    /**
     * Each clear only resets the value. Generated protobuf messages also clear the field's
     * presence bit, but this stub keeps no presence bits, so a cleared field cannot be told from
     * one that was never set.
     */
    public static void H0(l0_2 m) { m.eventFlags = 0; }
    public static void X(l0_2 m) { m.codeValue = 0; }
    public static void f0(l0_2 m) { m.category = ""; }
    public static void I(l0_2 m) { m.origin = ""; }
    public static void v0(l0_2 m) { m.source = ""; }
    public static void b0(l0_2 m) { m.label = ""; }
    public static void V(l0_2 m) { m.priority = 0; }
    public static void G0(l0_2 m) { m.eventTime = 0L; }
    public static void E0(l0_2 m) { m.sessionId = 0L; }
    public static void j0(l0_2 m) { m.sampled = false; }
    /**
     * The list helpers write straight into this message's ArrayList. Protobuf-lite generated code
     * first makes a frozen list mutable, but there is no such step here, so these helpers only
     * work on a message whose lists copy() has made its own.
     */
    public static void K(l0_2 m, int i, g0_2 v) { m.entries.set(i, v); }
    public static void N(l0_2 m, g0_2 v) { m.entries.add(v); }
    public static void i0(l0_2 m) { m.entries.clear(); }
    public static void x0(l0_2 m, int i, p0_2 v) { m.values.set(i, v); }
    public static void y0(l0_2 m, p0_2 v) { m.values.add(v); }
    public static void T(l0_2 m) { m.values.clear(); }
    public static void Q0(l0_2 m) { m.codes.clear(); }
    public static void e0(l0_2 m, Iterable<? extends e0_2> all) { all.forEach(m.events::add); }
    public static void u0(l0_2 m, Iterable<? extends g0_2> all) { all.forEach(m.entries::add); }
    public static void M(l0_2 m, Iterable<? extends Integer> all) { all.forEach(m.codes::add); }

    public int i1() { return entries.size(); }
    public g0_2 y1(int i) { return entries.get(i); }
    public List<g0_2> F() { return entries; }
    public int m1() { return values.size(); }
    public p0_2 B1(int i) { return values.get(i); }
    public List<p0_2> G() { return values; }
    public String D1() { return name; }
    public String x() { return origin; }
    public String y() { return source; }
    public long r1() { return eventTimestamp; }
    public long v1() { return eventId; }
}
