/*
 * A ModifiableList fixed to Integer elements that adds no members.
 */
package app.data;

public interface IntegerFlag extends ModifiableList<Integer> {
}
