package app.data;

/** An enum of a protocol message. */
public interface NumberedEnum {
}
