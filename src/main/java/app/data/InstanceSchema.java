package app.data;

/** The new-instance schema of a runtime; nothing calls its operations. */
public class InstanceSchema {
}
