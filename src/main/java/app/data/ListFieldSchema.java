/*
 * Two constants, one per runtime, with no fields or methods.
 */
package app.data;

/** The list-field schema of the lite and of the full runtime; nothing calls their operations. */
public enum ListFieldSchema {
  LITE,
  FULL
}
