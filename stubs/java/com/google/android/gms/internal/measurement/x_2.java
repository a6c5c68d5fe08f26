// Stand-in for the measurement SDK's upload-bundle message (R8 name x_2). No registry serves
// play-services-measurement; written from the callers in app.data (MeasurementEventBuilder), whose
// method names give the field names. A null field is unset.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class x_2 extends t0_2 {
  private static final x_2 DEFAULT_INSTANCE = registerDefaultInstance(new x_2());

  /** Read by MeasurementEventBuilder.clearLevel. */
  public static int zza;

  private String screen;
  private String language;
  private String platform;
  private String appVersion;
  private String userId;
  private String origin;
  private String category;
  private String action;
  private String source;
  private String label;
  private String clientId;
  private String host;
  private String region;
  private String device;
  private Integer versionCode;
  private Integer attemptCount;
  private Integer priority;
  private Integer severity;
  private Integer batchSize;
  private Long startTime;
  private Long eventTimestamp;
  private Long sessionId;
  private Long durationMillis;
  private Long createdAt;
  private Long sequence;
  private Long retryCount;
  private Long endTime;
  private Long uploadTime;
  private Long minValue;
  private Long maxValue;
  private Boolean debug;
  private Boolean enabled;
  private List<q_2> entries = new ArrayList<>();
  private List<Integer> countValues = new ArrayList<>();
  private List<t_2> tags = new ArrayList<>();
  private List<c0_2> counts = new ArrayList<>();

  private x_2() {}

  /** getDefaultInstance(). */
  public static x_2 D0() {
    return DEFAULT_INSTANCE;
  }

  public final String s() {
    return screen == null ? "" : screen;
  }

  public final String H() {
    return origin == null ? "" : origin;
  }

  public final String z0() {
    return host == null ? "" : host;
  }

  public final long r1() {
    return startTime == null ? 0L : startTime;
  }

  public final long t1() {
    return eventTimestamp == null ? 0L : eventTimestamp;
  }

  public static void W(x_2 message, String value) {
    // These setters store null too, which unsets the field; generated protobuf-lite setters throw
    // NullPointerException on a null argument.
    message.screen = value;
  }

  public static void X(x_2 message, String value) {
    message.language = value;
  }

  public static void Y(x_2 message, String value) {
    message.platform = value;
  }

  public static void a0(x_2 message, String value) {
    message.appVersion = value;
  }

  public static void b0(x_2 message, String value) {
    message.userId = value;
  }

  public static void c0(x_2 message, String value) {
    message.origin = value;
  }

  public static void f0(x_2 message, String value) {
    message.category = value;
  }

  public static void j0(x_2 message, String value) {
    message.action = value;
  }

  public static void n0(x_2 message, String value) {
    message.source = value;
  }

  public static void p0(x_2 message, String value) {
    message.label = value;
  }

  public static void V0(x_2 message, String value) {
    message.clientId = value;
  }

  public static void c1(x_2 message, String value) {
    message.host = value;
  }

  public static void g1(x_2 message, String value) {
    message.region = value;
  }

  public static void h1(x_2 message, String value) {
    message.device = value;
  }

  public static void Z(x_2 message, int value) {
    message.versionCode = value;
  }

  public static void M0(x_2 message, int value) {
    message.attemptCount = value;
  }

  public static void m0(x_2 message, int value) {
    message.priority = value;
  }

  public static void W0(x_2 message, int value) {
    message.severity = value;
  }

  public static void b1(x_2 message, int value) {
    message.batchSize = value;
  }

  public static void N0(x_2 message, long value) {
    message.startTime = value;
  }

  public static void O0(x_2 message, long value) {
    message.eventTimestamp = value;
  }

  public static void d0(x_2 message, long value) {
    message.sessionId = value;
  }

  public static void P0(x_2 message, long value) {
    message.durationMillis = value;
  }

  public static void Q0(x_2 message, long value) {
    message.createdAt = value;
  }

  public static void T(x_2 message, long value) {
    message.sequence = value;
  }

  public static void l0(x_2 message, long value) {
    message.retryCount = value;
  }

  public static void Y0(x_2 message, long value) {
    message.endTime = value;
  }

  public static void Z0(x_2 message, long value) {
    message.uploadTime = value;
  }

  public static void e1(x_2 message, long value) {
    message.minValue = value;
  }

  public static void f1(x_2 message, long value) {
    message.maxValue = value;
  }

  public static void h0(x_2 message, boolean value) {
    message.debug = value;
  }

  public static void q0(x_2 message, boolean value) {
    message.enabled = value;
  }

  public static void V(x_2 message) {
    message.startTime = null;
  }

  public static void e0(x_2 message) {
    message.sessionId = null;
  }

  public static void R0(x_2 message) {
    message.createdAt = null;
  }

  public static void g0(x_2 message) {
    message.origin = null;
  }

  public static void U(x_2 message) {
    message.sequence = null;
  }

  public static void i0(x_2 message) {
    message.debug = null;
  }

  public static void k0(x_2 message) {
    message.action = null;
  }

  public static void o0(x_2 message) {
    message.source = null;
  }

  public static void E0(x_2 message) {
    message.label = null;
  }

  public static void X0(x_2 message) {
    message.clientId = null;
  }

  public static void a1(x_2 message) {
    message.endTime = null;
  }

  public static void r0(x_2 message, Iterable<? extends q_2> values) {
    // Elements are appended with no null check, so null entries are kept; protobuf-lite's addAll
    // throws NullPointerException on a null element.
    for (q_2 value : values) {
      message.entries.add(value);
    }
  }

  public static void s0(x_2 message) {
    message.entries = new ArrayList<>();
  }

  public static void d1(x_2 message, Iterable<? extends Integer> values) {
    for (Integer value : values) {
      message.countValues.add(value);
    }
  }

  public final List<t_2> i1() {
    // This is the live backing list and it is never made unmodifiable, so changes made through it
    // alter the message even after build.
    return tags;
  }

  public final int j1() {
    return tags.size();
  }

  public final t_2 k1(int index) {
    return tags.get(index);
  }

  public static void F0(x_2 message, int index, t_2 value) {
    message.tags.set(index, value);
  }

  public static void G0(x_2 message, t_2 value) {
    message.tags.add(value);
  }

  public static void H0(x_2 message, Iterable<? extends t_2> values) {
    for (t_2 value : values) {
      message.tags.add(value);
    }
  }

  public static void I0(x_2 message) {
    message.tags = new ArrayList<>();
  }

  public static void J0(x_2 message, int index) {
    message.tags.remove(index);
  }

  public final List<c0_2> l1() {
    return counts;
  }

  public final int m1() {
    return counts.size();
  }

  public final c0_2 n1(int index) {
    return counts.get(index);
  }

  public static void K0(x_2 message, int index, c0_2 value) {
    message.counts.set(index, value);
  }

  public static void L0(x_2 message, c0_2 value) {
    message.counts.add(value);
  }
}
