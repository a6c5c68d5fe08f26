/*
 * Tests a single int and returns a boolean verdict.
 */
package app.data;

public interface IntPredicate {
    boolean test(int value);
}
