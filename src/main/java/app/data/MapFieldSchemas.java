/*
 * Two constants, LITE and FULL, carrying no fields or behavior.
 */
package app.data;

/** The map-field schema of the lite and of the full runtime; nothing calls their operations. */
public enum MapFieldSchemas {
  LITE,
  FULL
}
