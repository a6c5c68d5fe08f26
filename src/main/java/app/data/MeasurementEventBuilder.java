package app.data;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.x_2;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder over an x_2 message held in c, and every mutator returns this so calls can chain.
 * Each mutator checks d first, then calls n() and clears d before writing. That means n() runs at
 * most once until something sets d again.
 */
public final class MeasurementEventBuilder extends s0_2<x_2, MeasurementEventBuilder> {
    /**
     * Starts from x_2.D0(). The public token constructor below uses the same starting message.
     */
    private MeasurementEventBuilder() {
        super(x_2.D0());
    }

    /**
     * Getters read c directly and skip the d check, so reading a field never triggers n().
     */
    public final String getScreen() {
        return ((x_2) this.c).s();
    }

    public final MeasurementEventBuilder setScreen(String str) {
        // n() must run before the x_2 write below. d is cleared only after n() returns, so if n()
        // throws, d stays set and the next mutator calls n() again.
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.W((x_2) this.c, str);
        return this;
    }

    public final long getStartTime() {
        return ((x_2) this.c).r1();
    }

    public final MeasurementEventBuilder setLanguage(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.X((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setPlatform(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Y((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setVersionCode(int i) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Z((x_2) this.c, i);
        return this;
    }

    public final MeasurementEventBuilder setAttemptCount(int i) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.M0((x_2) this.c, i);
        return this;
    }

    public final MeasurementEventBuilder setAppVersion(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.a0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setStartTime(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.N0((x_2) this.c, j);
        return this;
    }

    /**
     * This goes through V, a different x_2 routine from setStartTime(0), which writes zero through
     * N0.
     */
    public final MeasurementEventBuilder clearStartTime() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.V((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setUserId(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.b0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setEventTimestamp(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.O0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setOrigin(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.c0((x_2) this.c, str);
        return this;
    }

    public final long getEventTimestamp() {
        return ((x_2) this.c).t1();
    }

    public final MeasurementEventBuilder setSessionId(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.d0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setDurationMillis(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.P0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder clearSessionId() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.e0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setCreatedAt(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Q0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setCategory(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.f0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder clearCreatedAt() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.R0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder clearOrigin() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.g0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setSequence(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.T((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setDebug(boolean z) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.h0((x_2) this.c, z);
        return this;
    }

    public final MeasurementEventBuilder clearSequence() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.U((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder clearDebug() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.i0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setAction(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.j0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder clearAction() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.k0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setRetryCount(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.l0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setPriority(int i) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.m0((x_2) this.c, i);
        return this;
    }

    public final MeasurementEventBuilder setSource(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.n0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder clearSource() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.o0((x_2) this.c);
        return this;
    }

    public final String getOrigin() {
        return ((x_2) this.c).H();
    }

    public final MeasurementEventBuilder setLabel(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.p0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setEnabled(boolean z) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.q0((x_2) this.c, z);
        return this;
    }

    /**
     * Elements are q_2 here, unlike addAllTags, which takes t_2. The iterable is handed to x_2.r0
     * as given.
     */
    public final MeasurementEventBuilder addAllEntries(Iterable<? extends q_2> iterable) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.r0((x_2) this.c, iterable);
        return this;
    }

    public final MeasurementEventBuilder clearTags() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.s0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder clearLabel() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.E0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setClientId(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.V0((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setSeverity(int i) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.W0((x_2) this.c, i);
        return this;
    }

    public final MeasurementEventBuilder clearClientId() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.X0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setEndTime(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Y0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setUploadTime(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Z0((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder clearLevel() {
        if (this.d) {
            n();
            this.d = false;
        }
        // Reads the message's default field and then always fails with a NullPointerException.
        x_2 message = (x_2) this.c;
        int defaultValue = x_2.zza;
        throw null;
    }

    public final MeasurementEventBuilder clearEndTime() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.a1((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder setBatchSize(int i) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.b1((x_2) this.c, i);
        return this;
    }

    public final MeasurementEventBuilder setHost(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.c1((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder addAllCounts(Iterable<? extends Integer> iterable) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.d1((x_2) this.c, iterable);
        return this;
    }

    public final MeasurementEventBuilder setMinValue(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.e1((x_2) this.c, j);
        return this;
    }

    public final MeasurementEventBuilder setMaxValue(long j) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.f1((x_2) this.c, j);
        return this;
    }

    public final String getHost() {
        return ((x_2) this.c).z0();
    }

    public final MeasurementEventBuilder setRegion(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.g1((x_2) this.c, str);
        return this;
    }

    public final MeasurementEventBuilder setDevice(String str) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.h1((x_2) this.c, str);
        return this;
    }

    /**
     * The list from i1() comes back wrapped read-only, so add or set calls on it throw
     * UnsupportedOperationException. Change tags through addTag, setTagAt, removeTag or
     * clearTagList instead.
     */
    public final List<t_2> getTagList() {
        return Collections.unmodifiableList(((x_2) this.c).i1());
    }

    public final int getTagCount() {
        return ((x_2) this.c).j1();
    }

    public final t_2 getTag(int i) {
        return ((x_2) this.c).k1(i);
    }

    /**
     * The result of tagBuilder.j() is cast to t_2, so a builder whose j() yields another type
     * fails here with ClassCastException. This happens after d has already been handled.
     */
    public final MeasurementEventBuilder setTagAt(int i, TagBuilder tagBuilder) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.F0((x_2) this.c, i, (t_2) tagBuilder.j());
        return this;
    }

    /**
     * j() is called on every addTag, so one TagBuilder passed several times adds one element per
     * call.
     */
    public final MeasurementEventBuilder addTag(TagBuilder tagBuilder) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.G0((x_2) this.c, (t_2) tagBuilder.j());
        return this;
    }

    public final MeasurementEventBuilder addAllTags(Iterable<? extends t_2> iterable) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.H0((x_2) this.c, iterable);
        return this;
    }

    public final MeasurementEventBuilder clearTagList() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.I0((x_2) this.c);
        return this;
    }

    public final MeasurementEventBuilder removeTag(int i) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.J0((x_2) this.c, i);
        return this;
    }

    /**
     * Read-only view of the count list, like getTagList, so mutating calls on it throw.
     */
    public final List<c0_2> getCountList() {
        return Collections.unmodifiableList(((x_2) this.c).l1());
    }

    public final int getCountSize() {
        return ((x_2) this.c).m1();
    }

    public final c0_2 getCount(int i) {
        return ((x_2) this.c).n1(i);
    }

    /**
     * Takes a finished c0_2, whereas addCountBuilder takes a LogEventBuilder and converts it
     * first.
     */
    public final MeasurementEventBuilder setCountAt(int i, c0_2 count) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.K0((x_2) this.c, i, count);
        return this;
    }

    public final MeasurementEventBuilder addCount(c0_2 count) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.L0((x_2) this.c, count);
        return this;
    }

    /**
     * Uses the same x_2.L0 as addCount, after casting logEventBuilder.j() to c0_2. If j() returns
     * another type, this throws ClassCastException.
     */
    public final MeasurementEventBuilder addCountBuilder(LogEventBuilder logEventBuilder) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.L0((x_2) this.c, (c0_2) logEventBuilder.j());
        return this;
    }

    /**
     * The token is never read. The result matches the private constructor, with both starting from
     * x_2.D0().
     */
    public MeasurementEventBuilder(k0_2 token) {
        super(x_2.D0());
    }
}
