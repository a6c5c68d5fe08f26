/*
 * Builds an a0_2 message by calling static a0_2 mutators on the inherited message c, for two
 * repeated numeric fields: one edited by the value methods and one by the code methods. Each
 * method first checks the inherited flag d and, when it is set, calls n() and clears d, so that
 * step runs once before the first edit after the flag is raised. Every method returns this for
 * chaining.
 */
package app.data;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class ConfigBuilder2 extends s0_2<a0_2, ConfigBuilder2> {
    public final ConfigBuilder2 addAllValues(Iterable<? extends Long> iterable) {
        if (d) {
            n();
            d = false;
        }
        a0_2.F(c, iterable);
        return this;
    }

    public final ConfigBuilder2 addAllCodes(Iterable<? extends Long> iterable) {
        if (d) {
            n();
            d = false;
        }
        a0_2.H(c, iterable);
        return this;
    }

    public final ConfigBuilder2 clearValues() {
        if (d) {
            n();
            d = false;
        }
        a0_2.G(c);
        return this;
    }

    public final ConfigBuilder2 clearCodes() {
        if (d) {
            n();
            d = false;
        }
        a0_2.I(c);
        return this;
    }

    public final ConfigBuilder2 addValue(int value) {
        if (d) {
            n();
            d = false;
        }
        a0_2.K(c, value);
        return this;
    }

    public final ConfigBuilder2 addCode(int code) {
        if (d) {
            n();
            d = false;
        }
        a0_2.M(c, code);
        return this;
    }

    private ConfigBuilder2() {
        super(a0_2.E());
    }

    /**
     * Both constructors seed the builder with the instance returned by a0_2.E().
     */
    public ConfigBuilder2(k0_2 token) {
        super(a0_2.E());
    }
}
