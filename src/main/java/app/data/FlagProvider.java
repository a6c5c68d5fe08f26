/*
 * Two boolean queries, value and isEnabled, answered by one provider.
 */
package app.data;

public interface FlagProvider {
    boolean value();
    boolean isEnabled();
}
