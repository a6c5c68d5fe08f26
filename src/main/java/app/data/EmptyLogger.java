/*
 * Stateless SourceType singleton; the private constructor leaves INSTANCE as its sole instance.
 */
package app.data;

public final class EmptyLogger implements SourceType {
    public static final SourceType INSTANCE = new EmptyLogger();

    private EmptyLogger() {
    }
}
