/*
 * Fluent builder over an x_2 message held in the inherited field c, with methods to set, clear,
 * add to or read its fields. Each mutator begins the same way: if the inherited flag d is true, it
 * calls n() and sets d to false. Most mutators then pass c and their argument to a static x_2
 * method and return this, so calls can chain. None of the getters checks d; they read c directly.
 * List-valued data can be read as unmodifiable views, by index or by size, and written one item at
 * a time, in bulk, or from another builder.
 */
package app.data;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.x_2;

import java.util.Collections;
import java.util.List;

public final class MeasurementEventBuilder extends s0_2<x_2, MeasurementEventBuilder> {
    /**
     * Both constructors hand x_2.D0() to the superclass as the starting message; no field is set
     * here, so each field begins at the value that message carries.
     */
    private MeasurementEventBuilder() {
        super(x_2.D0());
    }

    /**
     * Returns c.s(); a read-only call that never runs n() or changes d.
     */
    public final String getScreen() {
        return this.c.s();
    }

    public final MeasurementEventBuilder setScreen(String value) {
        // Example: if d is true, builder.setScreen(s).setLanguage(l) calls n() once inside
        // setScreen and sets d to false, so setLanguage goes straight to x_2.X; without the reset,
        // n() would run on every call.
        if (this.d) {
            n();
            this.d = false;
        }
        // The static x_2 method receives the message c as an argument rather than being called on
        // it, the pattern the other setters and clear methods repeat.
        x_2.W(this.c, value);
        return this;
    }

    public final long getStartTime() {
        return this.c.r1();
    }

    public final MeasurementEventBuilder setLanguage(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.X(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setPlatform(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Y(this.c, value);
        return this;
    }

    /**
     * Numeric setters take int or long to match the x_2 method each one calls, so a caller holding
     * a long must narrow it before passing it to an int setter such as this one.
     */
    public final MeasurementEventBuilder setVersionCode(int value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Z(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setAttemptCount(int value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.M0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setAppVersion(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.a0(this.c, value);
        return this;
    }

    /**
     * The long value goes unchanged to x_2.N0; clearStartTime, below, passes only c to x_2.V.
     */
    public final MeasurementEventBuilder setStartTime(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.N0(this.c, value);
        return this;
    }

    /**
     * Clear methods pass only c to x_2, yet they still run the d check first, so n() runs before
     * them just as it does before a setter.
     */
    public final MeasurementEventBuilder clearStartTime() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.V(this.c);
        return this;
    }

    public final MeasurementEventBuilder setUserId(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.b0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setEventTimestamp(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.O0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setOrigin(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.c0(this.c, value);
        return this;
    }

    public final long getEventTimestamp() {
        return this.c.t1();
    }

    public final MeasurementEventBuilder setSessionId(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.d0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setDurationMillis(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.P0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearSessionId() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.e0(this.c);
        return this;
    }

    public final MeasurementEventBuilder setCreatedAt(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Q0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setCategory(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.f0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearCreatedAt() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.R0(this.c);
        return this;
    }

    public final MeasurementEventBuilder clearOrigin() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.g0(this.c);
        return this;
    }

    public final MeasurementEventBuilder setSequence(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.T(this.c, value);
        return this;
    }

    /**
     * Boolean setters such as this one and setEnabled go through the same d check; clearDebug
     * passes c alone to x_2.i0.
     */
    public final MeasurementEventBuilder setDebug(boolean value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.h0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearSequence() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.U(this.c);
        return this;
    }

    public final MeasurementEventBuilder clearDebug() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.i0(this.c);
        return this;
    }

    public final MeasurementEventBuilder setAction(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.j0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearAction() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.k0(this.c);
        return this;
    }

    public final MeasurementEventBuilder setRetryCount(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.l0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setPriority(int value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.m0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setSource(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.n0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearSource() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.o0(this.c);
        return this;
    }

    /**
     * Returns c.H(); because getters skip the d check, reading before any setter leaves d as it
     * was, and the next mutator still calls n().
     */
    public final String getOrigin() {
        return this.c.H();
    }

    public final MeasurementEventBuilder setLabel(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.p0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setEnabled(boolean value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.q0(this.c, value);
        return this;
    }

    /**
     * Hands the whole iterable of q_2 to x_2.r0 after the d check; any handling of its elements
     * happens there, not in this builder.
     */
    public final MeasurementEventBuilder addAllEntries(Iterable<? extends q_2> iterable) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.r0(this.c, iterable);
        return this;
    }

    /**
     * Calls x_2.s0, a different method from the x_2.I0 that clearTagList calls, so these two clear
     * methods are not interchangeable.
     */
    public final MeasurementEventBuilder clearTags() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.s0(this.c);
        return this;
    }

    public final MeasurementEventBuilder clearLabel() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.E0(this.c);
        return this;
    }

    public final MeasurementEventBuilder setClientId(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.V0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setSeverity(int value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.W0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearClientId() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.X0(this.c);
        return this;
    }

    /**
     * Like the other time setters, takes a long and passes it unchanged to its x_2 method, here
     * Y0; clearEndTime uses a1.
     */
    public final MeasurementEventBuilder setEndTime(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Y0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setUploadTime(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.Z0(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder clearLevel() {
        if (this.d) {
            n();
            this.d = false;
        }
        // Reads the message's default field and then always fails with a NullPointerException.
        x_2 message = this.c;
        int defaultValue = x_2.zza;
        throw null;
    }

    public final MeasurementEventBuilder clearEndTime() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.a1(this.c);
        return this;
    }

    public final MeasurementEventBuilder setBatchSize(int value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.b1(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setHost(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.c1(this.c, value);
        return this;
    }

    /**
     * Takes boxed Integer values for x_2.d1, unlike addCount and addCountBuilder, which pass c0_2
     * items to x_2.L0.
     */
    public final MeasurementEventBuilder addAllCounts(Iterable<? extends Integer> iterable) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.d1(this.c, iterable);
        return this;
    }

    public final MeasurementEventBuilder setMinValue(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.e1(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setMaxValue(long value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.f1(this.c, value);
        return this;
    }

    /**
     * Returns c.z0(); as with the other getters, calling it leaves d unchanged.
     */
    public final String getHost() {
        return this.c.z0();
    }

    public final MeasurementEventBuilder setRegion(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.g1(this.c, value);
        return this;
    }

    public final MeasurementEventBuilder setDevice(String value) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.h1(this.c, value);
        return this;
    }

    /**
     * The list from c.i1() is wrapped with Collections.unmodifiableList, so add, set or remove on
     * the result throws UnsupportedOperationException instead of altering the list behind it.
     */
    public final List<t_2> getTagList() {
        return Collections.unmodifiableList(this.c.i1());
    }

    /**
     * Gives the tag count through c.j1() without building the wrapped list.
     */
    public final int getTagCount() {
        return this.c.j1();
    }

    /**
     * Reads one t_2 through c.k1(index); this class does no bounds check, so index handling is
     * left to k1.
     */
    public final t_2 getTag(int index) {
        return this.c.k1(index);
    }

    /**
     * tagBuilder.j() builds the t_2 after d has already been handled.
     */
    public final MeasurementEventBuilder setTagAt(int index, TagBuilder tagBuilder) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.F0(this.c, index, tagBuilder.j());
        return this;
    }

    /**
     * Adds the t_2 that tagBuilder.j() builds, evaluated after the d check; setTagAt passes an
     * index to F0 instead, and addAllTags hands already built t_2 values to H0.
     */
    public final MeasurementEventBuilder addTag(TagBuilder tagBuilder) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.G0(this.c, tagBuilder.j());
        return this;
    }

    public final MeasurementEventBuilder addAllTags(Iterable<? extends t_2> iterable) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.H0(this.c, iterable);
        return this;
    }

    /**
     * Passes only c to x_2.I0; removeTag differs by also passing one index, to x_2.J0.
     */
    public final MeasurementEventBuilder clearTagList() {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.I0(this.c);
        return this;
    }

    /**
     * The index goes to x_2.J0 after the d check; this class does not validate it first.
     */
    public final MeasurementEventBuilder removeTag(int index) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.J0(this.c, index);
        return this;
    }

    /**
     * Same read-only wrapping as getTagList, over c.l1() with c0_2 elements; getCountSize and
     * getCount mirror getTagCount and getTag.
     */
    public final List<c0_2> getCountList() {
        return Collections.unmodifiableList(this.c.l1());
    }

    public final int getCountSize() {
        return this.c.m1();
    }

    public final c0_2 getCount(int index) {
        return this.c.n1(index);
    }

    /**
     * Writes a ready c0_2 at the index through x_2.K0, whereas addCount and addCountBuilder add
     * one through x_2.L0.
     */
    public final MeasurementEventBuilder setCountAt(int index, c0_2 count) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.K0(this.c, index, count);
        return this;
    }

    public final MeasurementEventBuilder addCount(c0_2 count) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.L0(this.c, count);
        return this;
    }

    /**
     * Uses the same x_2.L0 as addCount, with the c0_2 that logEventBuilder.j() builds.
     */
    public final MeasurementEventBuilder addCountBuilder(LogEventBuilder logEventBuilder) {
        if (this.d) {
            n();
            this.d = false;
        }
        x_2.L0(this.c, logEventBuilder.j());
        return this;
    }

    /**
     * Public constructor; like the private one, it passes x_2.D0() to the superclass, so both
     * start from what that call returns.
     */
    public MeasurementEventBuilder(k0_2 token) {
        super(x_2.D0());
    }
}
