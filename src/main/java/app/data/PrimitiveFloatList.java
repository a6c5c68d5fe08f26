package app.data;

/** A modifiable list of primitive floats. */
public interface PrimitiveFloatList extends ModifiableList {
}
