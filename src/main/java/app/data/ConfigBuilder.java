/*
 * Builder subclass of s0_2 for z_2 messages; both constructors hand z_2.s() to the superclass as
 * the starting value.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.z_2;

public final class ConfigBuilder extends s0_2<z_2, ConfigBuilder> {
    private ConfigBuilder() {
        super(z_2.s());
    }

    public ConfigBuilder(k0_2 token) {
        super(z_2.s());
    }
}
