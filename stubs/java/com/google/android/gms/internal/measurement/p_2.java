// Stand-in for an enum of the measurement SDK's protos (R8 name p_2). No registry serves
// play-services-measurement, and the constants of this enum are not known: none are declared, so
// zza finds no constant for any number.
package com.google.android.gms.internal.measurement;

public enum p_2 {
  ;

  private final int number;

  p_2(int number) {
    this.number = number;
  }

  /** forNumber: the constant with the given number, or null. */
  public static p_2 zza(int number) {
    for (p_2 value : values()) {
      if (value.number == number) {
        return value;
      }
    }
    return null;
  }
}
