// Stand-in for com.google.ar.core.ArCoreApk (ARCore, served by no registry reachable here). It stands
// for an AR-capable device with ARCore installed; a test of a device without AR sets another answer
// with setAvailability (a member of this stand-in only).
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {

  public enum Availability {
    UNKNOWN_ERROR,
    UNKNOWN_CHECKING,
    UNKNOWN_TIMED_OUT,
    UNSUPPORTED_DEVICE_NOT_CAPABLE,
    SUPPORTED_NOT_INSTALLED,
    SUPPORTED_APK_TOO_OLD,
    SUPPORTED_INSTALLED;

    public boolean isTransient() {
      return this == UNKNOWN_CHECKING;
    }

    public boolean isSupported() {
      return this == SUPPORTED_NOT_INSTALLED || this == SUPPORTED_APK_TOO_OLD
          || this == SUPPORTED_INSTALLED;
    }
  }

  private static final ArCoreApk INSTANCE = new ArCoreApk();

  private volatile Availability availability = Availability.SUPPORTED_INSTALLED;

  private ArCoreApk() {
  }

  public static ArCoreApk getInstance() {
    return INSTANCE;
  }

  /**
   * The context is ignored here, unlike the real method, which queries the device and may first
   * answer UNKNOWN_CHECKING.
   */
  public Availability checkAvailability(Context context) {
    return availability;
  }

  /** Stand-in only: the answer checkAvailability gives from now on. */
  public void setAvailability(Availability availability) {
    this.availability = availability;
  }
}
