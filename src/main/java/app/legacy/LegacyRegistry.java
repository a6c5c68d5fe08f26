/*
 * Deprecated holder of one static Callback listener, with a private constructor that blocks
 * instances.
 */
package app.legacy;

@Deprecated
public class LegacyRegistry {

    public interface Callback {
    }

    public static Callback listener;

    private LegacyRegistry() {
    }
}
