/*
 * A ModifiableList fixed to Long elements that adds no members.
 */
package app.data;

public interface LongFlag2 extends ModifiableList<Long> {
}
