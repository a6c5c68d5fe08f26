package app.data;

/** A protocol message that can hold extensions. */
public interface ExtensionMessage {
}
