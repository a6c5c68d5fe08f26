/*
 * Specializes s0_2 with t_2 and its own type. It adds only two constructors, which both pass
 * t_2.getDefaultInstance() to the superclass.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t_2;

/**
 * Both constructors start from the default t_2; the k0_2 argument is ignored.
 */
public final class TagBuilder extends s0_2<t_2, TagBuilder> {
  private TagBuilder() {
    super(t_2.getDefaultInstance());
  }

  public TagBuilder(k0_2 unused) {
    super(t_2.getDefaultInstance());
  }
}
