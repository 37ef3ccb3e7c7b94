/*
 * Builds an l0_2 value field by field through a chained API on top of m1_2. Every mutator takes
 * the same two steps. When the inherited flag c is set, it calls h() and clears c. It then passes
 * the held value b and its argument to a static l0_2 method and returns this. Getters skip that
 * step and read b directly, and the two list getters return read-only views.
 */
package app.flags;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.p0_2;
import java.util.Collections;
import java.util.List;
import util.BuilderParent;

public final class EventBuilder extends m1_2<l0_2, EventBuilder>
{
    /**
     * Starts from the value returned by l0_2.A1().
     */
    public EventBuilder() {
        super(l0_2.A1());
    }

    public final EventBuilder setEventTimestamp(final long timestamp) {
        // Clearing c right after h() means later calls skip h() until c is set again; every
        // mutator below repeats this guard before it touches b.
        if (c) {
            h();
            c = false;
        }
        l0_2.O(b, timestamp);
        // Returning this lets calls chain, as in new
        // EventBuilder().setEventCode(3).setEventName(name). In such a chain the guard runs h() at
        // most once while c stays false.
        return this;
    }

    public final EventBuilder setEventCode(final int eventID) {
        if (c) {
            h();
            c = false;
        }
        l0_2.w0(b, eventID);
        return this;
    }

    public final EventBuilder setEventId(final long eventBatchID) {
        if (c) {
            h();
            c = false;
        }
        l0_2.C0(b, eventBatchID);
        return this;
    }

    public final EventBuilder setEventFlags(final int flag) {
        if (c) {
            h();
            c = false;
        }
        l0_2.z0(b, flag);
        return this;
    }

    /**
     * Places the value built by byteStringBuilder.c() at the given index, while addEntry takes no
     * index.
     */
    public final EventBuilder putEntry(final int index, final ByteStringBuilder byteStringBuilder) {
        if (c) {
            h();
            c = false;
        }
        l0_2.K(b, index, byteStringBuilder.c());
        return this;
    }

    public final EventBuilder setEventName(final String name) {
        if (c) {
            h();
            c = false;
        }
        l0_2.L(b, name);
        return this;
    }

    public final EventBuilder setEventOrigin(final String origin) {
        if (c) {
            h();
            c = false;
        }
        l0_2.g0(b, origin);
        return this;
    }

    public final EventBuilder setEventTime(final long timestampMillis) {
        if (c) {
            h();
            c = false;
        }
        l0_2.H(b, timestampMillis);
        return this;
    }

    public final EventBuilder setEventSource(final String source) {
        if (c) {
            h();
            c = false;
        }
        l0_2.s0(b, source);
        return this;
    }

    public final EventBuilder setAppId(final String appId) {
        if (c) {
            h();
            c = false;
        }
        l0_2.c0(b, appId);
        return this;
    }

    public final EventBuilder setSessionId(final long sessionID) {
        if (c) {
            h();
            c = false;
        }
        l0_2.P0(b, sessionID);
        return this;
    }

    public final EventBuilder setAppVersion(final String value) {
        if (c) {
            h();
            c = false;
        }
        l0_2.a0(b, value);
        return this;
    }

    public final EventBuilder setEnabled(final boolean state) {
        if (c) {
            h();
            c = false;
        }
        l0_2.U(b, state);
        return this;
    }

    public final EventBuilder setDomain(final String value) {
        if (c) {
            h();
            c = false;
        }
        l0_2.I0(b, value);
        return this;
    }

    /**
     * Clear methods pass only b, with no argument, to their l0_2 call, through the same guard as
     * the setters.
     */
    public final EventBuilder clearFlags() {
        if (c) {
            h();
            c = false;
        }
        l0_2.H0(b);
        return this;
    }

    public final EventBuilder setDurationMs(final long durationMs) {
        if (c) {
            h();
            c = false;
        }
        l0_2.F0(b, durationMs);
        return this;
    }

    public final EventBuilder setStartTime(final long startTimeMs) {
        if (c) {
            h();
            c = false;
        }
        l0_2.D0(b, startTimeMs);
        return this;
    }

    /**
     * Reads b without the c check, so the count reflects whatever b holds at this moment.
     */
    public final int getEntryCount() {
        return b.i1();
    }

    public final EventBuilder clearEntries() {
        if (c) {
            h();
            c = false;
        }
        l0_2.i0(b);
        return this;
    }

    public final EventBuilder setLabel(final String label) {
        if (c) {
            h();
            c = false;
        }
        l0_2.S(b, label);
        return this;
    }

    public final EventBuilder setPriority(final int priority) {
        if (c) {
            h();
            c = false;
        }
        l0_2.J(b, priority);
        return this;
    }

    public final EventBuilder setSampled(final boolean sampled) {
        if (c) {
            h();
            c = false;
        }
        l0_2.d0(b, sampled);
        return this;
    }

    public final EventBuilder setEndTime(final long endTimeMs) {
        if (c) {
            h();
            c = false;
        }
        l0_2.B0(b, endTimeMs);
        return this;
    }

    public final EventBuilder setAttempt(final int attempts) {
        if (c) {
            h();
            c = false;
        }
        l0_2.L0(b, attempts);
        return this;
    }

    public final EventBuilder setBatchId(final long batchID) {
        if (c) {
            h();
            c = false;
        }
        l0_2.A0(b, batchID);
        return this;
    }

    public final EventBuilder clearTags() {
        if (c) {
            h();
            c = false;
        }
        l0_2.Q0(b);
        return this;
    }

    /**
     * Takes a ready p0_2 value rather than a builder, so no c() call is made here.
     */
    public final EventBuilder setValueAt(final int index, final p0_2 value) {
        if (c) {
            h();
            c = false;
        }
        l0_2.x0(b, index, value);
        return this;
    }

    public final EventBuilder setScreenName(final String screenName) {
        if (c) {
            h();
            c = false;
        }
        l0_2.K0(b, screenName);
        return this;
    }

    /**
     * Like the other getters, this reads b without running h(), and no index check is done in this
     * method.
     */
    public final p0_2 getEntryAt(final int index) {
        return b.B1(index);
    }

    public final String getName() {
        return b.D1();
    }

    public final String getOrigin() {
        return b.x();
    }

    public final String getSource() {
        return b.y();
    }

    /**
     * Collections.unmodifiableList gives a read-only view. An add or set on it throws
     * UnsupportedOperationException, while later changes to the underlying list still show
     * through.
     */
    public final List<g0_2> getEntryList() {
        return Collections.unmodifiableList(b.F());
    }

    /**
     * Gives the same kind of read-only view as getEntryList, over b.G().
     */
    public final List<p0_2> getValueList() {
        return Collections.unmodifiableList(b.G());
    }

    public final int getValueCount() {
        return b.m1();
    }

    public final long getLongValue() {
        return b.r1();
    }

    public final long getTotalCount() {
        return b.v1();
    }

    /**
     * Indexed reads come from b.y1 here and from b.B1 in getEntryAt; each returns the element type
     * of its own list, g0_2 here and p0_2 there.
     */
    public final g0_2 getItemAt(final int index) {
        return b.y1(index);
    }

    /**
     * Bulk adders hand the Iterable straight to l0_2 without reading it in this method. The three
     * variants differ only by element type: e0_2, g0_2 and Integer.
     */
    public final EventBuilder addAllEntries(final Iterable<? extends e0_2> iterable) {
        if (c) {
            h();
            c = false;
        }
        l0_2.e0(b, iterable);
        return this;
    }

    public final EventBuilder addAllItems(final Iterable<? extends g0_2> iterable) {
        if (c) {
            h();
            c = false;
        }
        l0_2.u0(b, iterable);
        return this;
    }

    public final EventBuilder addAllCodes(final Iterable<? extends Integer> iterable) {
        if (c) {
            h();
            c = false;
        }
        l0_2.M(b, iterable);
        return this;
    }

    public final EventBuilder setUserId(final String userID) {
        if (c) {
            h();
            c = false;
        }
        l0_2.N0(b, userID);
        return this;
    }

    /**
     * Appends the value built by byteStringBuilder.c(), with no index.
     */
    public final EventBuilder addEntry(final ByteStringBuilder byteStringBuilder) {
        if (c) {
            h();
            c = false;
        }
        l0_2.N(b, byteStringBuilder.c());
        return this;
    }

    public final EventBuilder setClientId(final String clientID) {
        if (c) {
            h();
            c = false;
        }
        l0_2.W(b, clientID);
        return this;
    }

    /**
     * Builds valueBuilder.c() and hands it to l0_2.y0, the same static call addValue uses for a
     * ready p0_2.
     */
    public final EventBuilder setCondition(final ValueBuilder valueBuilder) {
        if (c) {
            h();
            c = false;
        }
        l0_2.y0(b, valueBuilder.c());
        return this;
    }

    public final EventBuilder setRegion(final String region) {
        if (c) {
            h();
            c = false;
        }
        l0_2.M0(b, region);
        return this;
    }

    /**
     * Shares l0_2.y0 with setCondition; here the value is passed as given.
     */
    public final EventBuilder addValue(final p0_2 value) {
        if (c) {
            h();
            c = false;
        }
        l0_2.y0(b, value);
        return this;
    }

    public final EventBuilder setCategory(final String category) {
        if (c) {
            h();
            c = false;
        }
        l0_2.O0(b, category);
        return this;
    }

    public final EventBuilder clearCode() {
        if (c) {
            h();
            c = false;
        }
        l0_2.X(b);
        return this;
    }

    public final EventBuilder setCodeValue(final int hitNumber) {
        if (c) {
            h();
            c = false;
        }
        l0_2.h0(b, hitNumber);
        return this;
    }

    public final EventBuilder clearCategory() {
        if (c) {
            h();
            c = false;
        }
        l0_2.f0(b);
        return this;
    }

    public final EventBuilder setStatus(final int status) {
        if (c) {
            h();
            c = false;
        }
        l0_2.Z(b, status);
        return this;
    }

    public final EventBuilder clearOrigin() {
        if (c) {
            h();
            c = false;
        }
        l0_2.I(b);
        return this;
    }

    public final EventBuilder setIntervalMs(final long intervalMs) {
        if (c) {
            h();
            c = false;
        }
        l0_2.P(b, intervalMs);
        return this;
    }

    public final EventBuilder clearSource() {
        if (c) {
            h();
            c = false;
        }
        l0_2.v0(b);
        return this;
    }

    public final EventBuilder clearLabel() {
        if (c) {
            h();
            c = false;
        }
        l0_2.b0(b);
        return this;
    }

    public final EventBuilder setFirstTime(final long time) {
        if (c) {
            h();
            c = false;
        }
        l0_2.k0(b, time);
        return this;
    }

    public final EventBuilder clearPriority() {
        if (c) {
            h();
            c = false;
        }
        l0_2.V(b);
        return this;
    }

    public final EventBuilder setHostName(final String hostName) {
        if (c) {
            h();
            c = false;
        }
        l0_2.t0(b, hostName);
        return this;
    }

    public final EventBuilder clearTime() {
        if (c) {
            h();
            c = false;
        }
        l0_2.G0(b);
        return this;
    }

    public final EventBuilder setRecordedAt(final long recordedAt) {
        if (c) {
            h();
            c = false;
        }
        l0_2.Y(b, recordedAt);
        return this;
    }

    public final EventBuilder clearSessionId() {
        if (c) {
            h();
            c = false;
        }
        l0_2.E0(b);
        return this;
    }

    public final EventBuilder setPackageName(final String name) {
        if (c) {
            h();
            c = false;
        }
        l0_2.J0(b, name);
        return this;
    }

    public final EventBuilder clearValues() {
        if (c) {
            h();
            c = false;
        }
        l0_2.T(b);
        return this;
    }

    public final EventBuilder clearDeprecated() {
        if (c) {
            h();
            c = false;
        }
        throw null;
    }

    public final EventBuilder clearSampledFlag() {
        if (c) {
            h();
            c = false;
        }
        l0_2.j0(b);
        return this;
    }

    /**
     * Starts from the same l0_2.A1() value as the no-argument constructor.
     */
    public EventBuilder(final BuilderParent parent) {
        super(l0_2.A1());
    }
}
